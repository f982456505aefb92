/*
 * Fills the grid of second-level modules from a list supplied by the activity. getView binds each
 * cell, and the JSON tag is how a tapped cell passes its module on without a position lookup.
 */
package app.secondlevel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One grid cell per module, showing its name. The cell's tag holds the module as JSON, which
 * SecondLevelItemClickListener reads back.
 */
public final class SecondLevelAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList modules;

    public SecondLevelAdapter(Activity activity, ArrayList modules) {
        this.activity = activity;
        this.modules = modules;
    }

    @Override
    public int getCount() {
        return modules.size();
    }

    @Override
    public Object getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is. The cast requires the root view of simple_list_item to
        // be a TextView.
        TextView cell = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.simple_list_item, parent, false));
        SecondLevelModuleData module = (SecondLevelModuleData) modules.get(position);
        cell.setText(module.getDataName());
        // The tag is rewritten on every bind, so a recycled cell carries its current module rather
        // than the one it showed before.
        cell.setTag(new Gson().toJson(module));
        return cell;
    }
}
