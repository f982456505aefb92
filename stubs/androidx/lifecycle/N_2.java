package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** g is the view model's own coroutine scope (viewModelScope). */
public final class N_2 {
    private N_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
