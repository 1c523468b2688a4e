// Stand-in for GMS/ML Kit's optional-module feature supplier (under a made-up name).
package unnamed;

public interface ItemsProvider {
  TimedLabel[] getItems();
}
