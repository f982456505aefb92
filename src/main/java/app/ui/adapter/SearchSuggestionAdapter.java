/*
 * Shows ThirdLevelDataElement search suggestions in fixed-height rows. createHolder inflates a row
 * and stores its title, subtitle, image and wrapper views on the holder. bindHolder fills those
 * views from one element in two stages, text first and then image, tag and click listener. A
 * failure in either stage is logged and ends that stage. Each wrapper gets a Gson-built JSON tag
 * holding the element id and a details type, plus the adapter's single click listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.list.InflatingAdapter;
import logging.ExceptionLogger;
import app.view.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.google.gson.Gson;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.Locale;

public final class SearchSuggestionAdapter extends InflatingAdapter {

    public final View.OnClickListener itemClickListener;

    public SearchSuggestionAdapter(
        final LayoutInflater inflater,
        final View.OnClickListener itemClickListener) {
        super(inflater);

        this.itemClickListener = itemClickListener;
    }

    @Override
    public final BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Views are found once here and kept on the holder, so binding skips findViewById. The
        // casts assume the layout's view types.
        final View inflatedView = this.inflater.inflate(2131492943, parent, false);
        final ElementViewHolder holder = new ElementViewHolder(inflatedView);
        View viewTmp = inflatedView.findViewById(2131296872);
        holder.titleView = (TextView) viewTmp;
        viewTmp = inflatedView.findViewById(2131296535);
        holder.imageView = (ImageView) viewTmp;
        viewTmp = inflatedView.findViewById(2131296840);
        holder.subtitleView = (TextView) viewTmp;
        viewTmp = inflatedView.findViewById(2131296938);
        holder.wrapperView = ((LinearLayout) viewTmp);
        return holder;
    }

    @Override
    public final float itemHeight() {
        return 72.0F;
    }

    @Override
    public final void bindHolder(final Object data, final BaseViewHolder holder, final int position) {
        // A null element is allowed: it yields null texts, id 0 and the SIGNE_CLINIQUE details
        // type.
        final ThirdLevelDataElement element = (ThirdLevelDataElement) data;
        final ElementViewHolder viewHolder = (ElementViewHolder) holder;
        TextView textView;
        try {
            textView = viewHolder.titleView;
            final String title = element != null ? element.getElementTitle() : null;
            // Locale.ROOT keeps the upper-casing independent of the device language.
            textView.setText(title != null ? title.toUpperCase(Locale.ROOT) : null);
            textView = viewHolder.subtitleView;

            textView.setText(element != null ? element.getElementDefinition() : null);
        } catch (final Exception e) {
            ExceptionLogger.log(e);
            return;
        }

        final LayoutInflater inflater = this.inflater;
        try {
            int drawable;
            ImageView imageView;
            // Historic elements get one drawable, and all others, null included, get the other.
            if (element != null && element.getElementIsHistoric()) {
                drawable = 2131165354;
            } else {
                drawable = 2131165353;
            }

            final Context context = inflater.getContext();
            // Glide needs a context. If the inflater has none, this throws, and the catch below
            // logs it.
            Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Gets a request manager for this context and loads the chosen drawable resource.
            RequestBuilder<Drawable> requestBuilder = Glide.get(context)
                .getRequestManagerRetriever().get(context).load(drawable);

            imageView = viewHolder.imageView;

            requestBuilder.into(imageView);
            final LinearLayout wrapperView = viewHolder.wrapperView;

            // Only LABORATOIRE_RESULTAT maps to RESULTAT_LABORATOIRE, and any other type, null
            // included, maps to SIGNE_CLINIQUE. For example, a LABORATOIRE_RESULTAT element with
            // id 7 tags its row with 7 and RESULTAT_LABORATOIRE.
            wrapperView.setTag(
                new Gson().toJson(
                    new SearchDataForMain(
                        element != null ? element.getElementId() : 0,
                        (element != null ? element.getElementType() : null) != SearchableDataElement.LABORATOIRE_RESULTAT
                            ? DetailsForSelectedDataTypeEnum.SIGNE_CLINIQUE
                            : DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE)));

            final LinearLayout clickTarget = viewHolder.wrapperView;

            // Setting the listener on every bind replaces any earlier one. It goes on the wrapper,
            // which is the view that carries the tag.
            clickTarget.setOnClickListener(this.itemClickListener);
        } catch (final Exception e) {
            // A failure here skips the rest of this stage, so the tag or listener may keep values
            // from the previous bind.
            ExceptionLogger.log(e);
        }
    }
}
