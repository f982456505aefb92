package androidx.lifecycle;

/** ViewModel under a short name. */
public abstract class T_2 extends ViewModel {
}
