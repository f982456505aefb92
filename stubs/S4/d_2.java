package S4;

/** The continuation type under a short name. */
public interface d_2 extends app.continuations.Continuation {
}
