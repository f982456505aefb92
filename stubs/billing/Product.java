package billing;

/** Stand-in for Play billing's product details: the product id and its offer. */
public final class Product {
    public final String productId;
    private final Offer offer;

    public Product(String productId, Offer offer) {
        this.productId = productId;
        this.offer = offer;
    }

    public Offer getOffer() {
        return offer;
    }
}
