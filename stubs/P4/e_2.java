package P4;

/** Kotlin's AbstractMutableCollection under a short name. */
public abstract class e_2<E> extends java.util.AbstractCollection<E> {
}
