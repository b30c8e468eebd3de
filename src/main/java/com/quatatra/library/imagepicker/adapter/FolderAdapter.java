/*
 * Shows gallery folders in a RecyclerView, each row with the folder's first image as a thumbnail,
 * its name and its image count. setFolders replaces the whole list and redraws every row, and
 * binding reads that list by position. A click on a row is published on folderSelections as that
 * row's Folder.
 */
package com.quatatra.library.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;
import com.quatatra.library.imagepicker.model.Folder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * List of the gallery folders, each with its first image, name and image count.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    /** the folder the user clicked */
    public final PublishSubject<Folder> folderSelections = PublishSubject.create();

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not show until
     * setFolders is called again.
     */
    private final List<Folder> folders = new ArrayList<>();

    public void setFolders(List<Folder> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Folder folder = folders.get(position);
        List<String> imagePaths = folder.getImagePaths();
        // Rows are recycled, so an empty folder must clear the thumbnail or it would keep the
        // image of the folder bound before.
        if (imagePaths.isEmpty()) {
            Glide.with(holder.imageView).clear(holder.imageView);
        } else {
            Glide.with(holder.imageView).load(imagePaths.get(0)).centerCrop().into(holder.imageView);
        }
        holder.nameTextView.setText(folder.getName());
        // The count is the number of paths in the folder, so a folder with three paths shows "3".
        holder.countTextView.setText(String.valueOf(imagePaths.size()));
        // Each bind replaces the listener, so a recycled row emits the folder it currently shows;
        // only subscribers present at click time receive it.
        holder.itemView.setOnClickListener((View view) -> folderSelections.onNext(folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Looks up the three views once when the row is created, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;
        final TextView nameTextView;
        final TextView countTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            nameTextView = itemView.findViewById(R.id.folder_name_text_view);
            countTextView = itemView.findViewById(R.id.image_count_text_view);
        }
    }
}
