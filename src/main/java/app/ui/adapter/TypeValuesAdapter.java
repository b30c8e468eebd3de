/*
 * Shows a list of TypeValues as selectable rows with an icon and a name, and reports taps through
 * a PublishSubject. setItems, setSelectedId and clearSelection change the list or the selected id
 * and rebind every row. bind highlights the row whose id equals that id and picks the label and
 * typeface from AppPreferences. A tap does not change the selection: the adapter only emits the
 * tapped item, and a subscriber must call setSelectedId for the highlight to move.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.property.TypeValues;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPropertyTypeBinding;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;


public final class TypeValuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AppPreferences localRepository;
    private Typeface typeface;

    /**
     * Intrinsics.checkNotNullParameter throws if localRepository is null. The same check guards
     * the other non-null parameters in this class.
     */
    public TypeValuesAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
    }


    public final PublishSubject<TypeValues> getSelectionSubject() {
        return selectionSubject;
    }

    private final List<TypeValues> items = new ArrayList<>();

    /**
     * Hot subject: subscribers receive only taps made after they subscribe, and nothing is
     * replayed.
     */
    private final PublishSubject<TypeValues> selectionSubject = PublishSubject.create();
    private String selectedId;

    public final void setItems(final List<TypeValues> list, TypeValues values) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
        // A null values clears the selection, so no row is highlighted.
        this.selectedId = values == null ? null : values.getId();
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        this.selectedId = null;
        notifyDataSetChanged();
    }

    public final void setSelectedId(String id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TypeValueViewHolder) {
            ((TypeValueViewHolder) holder).bind(this.items.get(position), selectedId);

            // The listener captures the position at bind time. Every change to items calls
            // notifyDataSetChanged and rebinds the rows, so the captured position indexes the
            // current list when tapped.
            holder.itemView.setOnClickListener(view -> onItemClick(TypeValuesAdapter.this, position, view));
        }

    }

    /**
     * Emits the item at the captured position and leaves selectedId untouched.
     */
    private static final void onItemClick(TypeValuesAdapter adapter, final int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selectionSubject.onNext(adapter.items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ItemPropertyTypeBinding binding = ItemPropertyTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TypeValuesAdapter.TypeValueViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inner (non-static) so bind can read the adapter's localRepository and typeface fields.
     */
    public final class TypeValueViewHolder extends RecyclerView.ViewHolder {
        private final ItemPropertyTypeBinding binding;

        public TypeValueViewHolder(final ItemPropertyTypeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(TypeValues property, String selectedId) {
            Intrinsics.checkNotNullParameter(property, "property");

            // If isEnglishLanguage() returns true, the label comes from getNameMmZawgyi or
            // getNameMmUnicode, depending on the stored typeface value. Otherwise getNameEn is
            // used.
            if (localRepository.isEnglishLanguage()) {
                // 101 selects the Zawgyi font
                String name = localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? property.getNameMmZawgyi() : property.getNameMmUnicode();
                binding.textViewPropertyName.setText(name);
            } else {
                binding.textViewPropertyName.setText(property.getNameEn());
            }

            Utils.Image.setImage(itemView.getContext(), property.getIcon(), binding.imageViewProperty);

            // areEqual is null-safe, so when selectedId is null only an item whose id is also null
            // would match.
            if (Intrinsics.areEqual(property.getId(), selectedId)) {
                binding.imageLayout.setBackgroundResource(R.drawable.background_select_car_body);
            } else {
                // Unselected rows get a fully transparent background, which replaces any highlight
                // left on a recycled view.
                binding.imageLayout.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // The custom typeface is applied only when the Zawgyi preference is set and
            // setTypeface has supplied a non-null Typeface.
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI && typeface != null) {
                getBinding().textViewPropertyName.setTypeface(typeface);
            }
        }

        public final ItemPropertyTypeBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Rebinds every row so the new typeface reaches rows already on screen.
     */
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }
}
