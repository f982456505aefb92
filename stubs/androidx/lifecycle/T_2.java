package androidx.lifecycle;

/** ViewModel under a short name: d() is onCleared. */
public abstract class T_2 extends ViewModel {
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
