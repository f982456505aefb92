package d5;

/** Kotlin's Lambda base under a short name. */
public abstract class i extends lambda.LambdaBase {
    public i(int arity) {
        super(arity);
    }
}
