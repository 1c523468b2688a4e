// Stand-in for a library's multipart part type (made-up name).
package unnamed;

public class Part {
}
