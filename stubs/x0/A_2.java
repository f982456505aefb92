package x0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under a short name: a is getItemCount, e onBindViewHolder, g onCreateViewHolder. */
public abstract class A_2 extends RecyclerView.Adapter<a0_2> {
    public abstract int a();

    public abstract void e(a0_2 holder, int position);

    public abstract a0_2 g(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }
}
