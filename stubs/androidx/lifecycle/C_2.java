package androidx.lifecycle;

/**
 * A MutableLiveData under a short name: e observes, f posts (from any thread), h removes an
 * owner's observers, d reads the current value.
 */
public class C_2 extends MutableLiveData<Object> {
    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void f(Object value) {
        postValue(value);
    }

    public final void h(LifecycleOwner owner) {
        removeObservers(owner);
    }

    public final Object d() {
        return getValue();
    }
}
