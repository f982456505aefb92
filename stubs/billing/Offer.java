package billing;

/** Stand-in for Play billing's one-time purchase offer details: the formatted price. */
public final class Offer {
    public final String formattedPrice;

    public Offer(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
