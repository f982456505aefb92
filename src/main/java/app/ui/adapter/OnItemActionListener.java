/*
 * Callback for a chosen item position or for cancelling the choice.
 */
package app.ui.adapter;

public interface OnItemActionListener {

    void onPositionSelected(int position);

    void onCancel();
}
