// Stand-in for datatransport's ExternalPRequestContext value class (under a made-up name): the origin-associated product id.
package unnamed;

import java.util.Objects;

public final class ProductRecordImpl extends PrivacyRequest {
  public final Integer originAssociatedProductId;

  public ProductRecordImpl(Integer originAssociatedProductId) {
    this.originAssociatedProductId = originAssociatedProductId;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ProductRecordImpl && Objects.equals(originAssociatedProductId, ((ProductRecordImpl) other).originAssociatedProductId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(originAssociatedProductId);
  }
}
