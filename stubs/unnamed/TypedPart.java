// Stand-in for a library's typed multipart part (made-up name).
package unnamed;

public class TypedPart extends Part {
}
