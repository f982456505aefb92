package x0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under a short name. */
public abstract class a0_2 extends RecyclerView.ViewHolder {
    public a0_2(View view) {
        super(view);
    }
}
