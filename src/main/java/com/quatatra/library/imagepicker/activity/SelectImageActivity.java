/*
 * Lets the user pick gallery images from the device's MediaStore, browse them by folder in a
 * bottom sheet, or take a new photo, and hands the chosen paths back to the caller in a
 * string-list result extra. On each resume with read permission, loadAllImages queries every image
 * and fills the shared folders set with an "all images" entry. Its callback then starts
 * loadFolders, which adds one Folder per bucket, sorts the set and feeds both adapters. Picking a
 * folder re-queries MediaStore for that bucket. The adapters report selection, camera and toast
 * events through RxJava streams subscribed in onCreate and disposed in onDestroy.
 */
package com.quatatra.library.imagepicker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.quatatra.app.R;
import com.quatatra.library.imagepicker.adapter.FolderAdapter;
import com.quatatra.library.imagepicker.adapter.ImageAdapter;
import com.quatatra.library.imagepicker.model.Folder;
import com.quatatra.library.imagepicker.model.Image;

import io.reactivex.disposables.Disposable;

public class SelectImageActivity extends AppCompatActivity {

    /**
     * Intent extra keys; the caller supplies the max count, single-choice flag, over-limit toast
     * text and camera button style, and the selected-image key also carries the result back.
     */
    private static final String ARGUMENT_MAX_NUMBER_OF_IMAGES =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_MAX_NUMBER_OF_IMAGES";
    private static final String ARGUMENT_IS_SINGLE_CHOICE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_IS_SINGLE_CHOICE";
    private static final String ARGUMENT_SELECTED_IMAGE_LIST =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_SELECTED_IMAGE_LIST";
    private static final String ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE";
    private static final String ARGUMENT_CAMERA_BUTTON_STYLE =
            "com.quatatra.library.imagepicker.activity.SelectImageActivity.ARGUMENT_CAMERA_BUTTON_STYLE";

    /**
     * Distinct request codes let onRequestPermissionsResult and onActivityResult tell the storage
     * prompt, the camera prompt and the capture result apart.
     */
    private static final int PERMISSION_REQUEST_CODE_READ_STORAGE = 100;
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 101;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 102;

    final ImageAdapter imageAdapter = new ImageAdapter();
    private final FolderAdapter folderAdapter = new FolderAdapter();

    /**
     * Counter for LoaderManager ids; every query increments it so initLoader always gets an unused
     * id and builds a fresh loader instead of reusing a finished one, and destroyOldLoaders relies
     * on ids running from 1 up to this value.
     */
    int loaderId = 0;

    /**
     * Shared between the two loader callbacks: loadAllImages clears it and adds the id-0 "all
     * images" folder, then loadFolders adds the per-bucket folders to the same set before sorting.
     */
    final Set<Folder> folders = new HashSet<>();

    private TextView folderTitle;
    private ImageView arrowImage;

    private Disposable imageListSubscription;
    private Disposable cameraSubscription;
    private Disposable toastSubscription;
    private Disposable folderSubscription;

    /**
     * Absolute file path written by createImageFile before the camera starts and read in
     * onActivityResult; it stays null if the file could not be created.
     */
    private String capturedImagePath;

    private boolean singleChoice;
    /**
     * Read from the intent in onCreate: 1 (the default) shows the camera as a toolbar menu item, 2
     * puts it in the image grid through the adapter.
     */
    private int cameraButtonStyle;
    private CharSequence overMaxToastMessage;

    /**
     * show toast message if number of image selected over maximum setting
     */
    private void showOverMaxToast(String message) throws Exception {
        // Only reachable when onCreate found a non-empty toast message, since the toastRequests
        // subscription is made only in that case.
        Toast.makeText(this, overMaxToastMessage, Toast.LENGTH_SHORT).show();
    }

    /***
     * pass selected result back to listener (Activity)
     */
    private void returnResult(final ArrayList<String> imagePaths) {
        // Sets RESULT_OK with the paths under the selected-image key and closes the activity, so
        // nothing in this screen runs after the result is delivered.
        Intent data = new Intent();
        data.putStringArrayListExtra(ARGUMENT_SELECTED_IMAGE_LIST, imagePaths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * load all folders based on the image list queried by callback setFolders
     */
    private void loadFolders(Context context) {
        // From Android Q on, the file-path column is not used; each row's _ID is turned into a
        // content URI instead, so entries are file paths on older devices and content-URI strings
        // on newer ones.
        final boolean isQBasedOnQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // The folder loader takes the next id without destroying earlier loaders; loadAllImages
        // has already destroyed the older ones before calling this.
        loaderId++;
        LoaderManager.getInstance(this).initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                // Projection adds bucket id and display name to the path column so rows can be
                // grouped into folders; rows come newest first by modification date.
                return new CursorLoader(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                isQBasedOnQ? MediaStore.Images.Media._ID : MediaStore.Images.Media.DATA,
                                MediaStore.Images.Media.BUCKET_ID,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                        },
                        null,
                        null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                );
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves the folder list untouched; the "all images" folder added by
                // loadAllImages stays in the set but is not pushed to the adapters.
                if (cursor == null) return;

                try {
                    // getColumnIndexOrThrow throws if a column is absent; the surrounding catch
                    // then drops the whole update, so neither adapter changes.
                    final int columnIndexPath = cursor.getColumnIndexOrThrow(isQBasedOnQ ? MediaStore.Images.Media._ID : MediaStore.Images.Media.DATA);
                    final int columnIndexBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                    final int columnIndexBucketName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                    List<Image> images = new ArrayList<>();
                    Map<Integer, String> bucketsMap = new HashMap<>();

                    // Both branches build the same Image list and keep the last display name seen
                    // for each bucket id in bucketsMap.
                    if(isQBasedOnQ) {
                        while (cursor.moveToNext()) {
                            int bucketId = cursor.getInt(columnIndexBucketId);
                            String bucketName = cursor.getString(columnIndexBucketName);
                            // For example an _ID of "42" becomes the external images collection
                            // URI with "/42" appended, and that string is stored as the image
                            // path.
                            Uri contentUri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    cursor.getString(columnIndexPath));
                            images.add(new Image(bucketId, bucketName, contentUri.toString()));
                            bucketsMap.put(bucketId, bucketName);
                        }
                    } else {
                        while (cursor.moveToNext()) {
                            int bucketId = cursor.getInt(columnIndexBucketId);
                            String bucketName = cursor.getString(columnIndexBucketName);
                            images.add(new Image(bucketId, bucketName, cursor.getString(columnIndexPath)));
                            bucketsMap.put(bucketId, bucketName);
                        }
                    }

                    //add images into map of bucket id list
                    Map<Integer, List<Image>> mapOfImagesByBucket = new HashMap<>();
                    // Images are appended in cursor order, so each bucket's list keeps the
                    // newest-first ordering from the query.
                    for(Image img : images) {
                        if(mapOfImagesByBucket.containsKey(img.getBucketId())) {
                            List<Image> list = mapOfImagesByBucket.get(img.getBucketId());
                            if(list != null) {
                                list.add(img);
                                mapOfImagesByBucket.put(img.getBucketId(), list);
                            }
                        } else {
                            List<Image> imgList = new ArrayList<>();
                            imgList.add(img);
                            mapOfImagesByBucket.put(img.getBucketId(), imgList);
                        }
                    }

                    // One Folder per distinct bucket id, named from bucketsMap and holding that
                    // bucket's paths in newest-first order.
                    for(int bucketId : bucketsMap.keySet()) {
                        List<Image> list = mapOfImagesByBucket.get(bucketId);
                        if(list != null) {
                            List<String> imagePaths = new ArrayList<>();
                            for (Image i : list) {
                                imagePaths.add(i.getPath());
                            }
                            folders.add(new Folder(bucketId, bucketsMap.get(bucketId), imagePaths));
                        }
                    }

                    // sort folders in alphabetical order base on folder names
                    List<Folder> folderListSorted = new ArrayList<>(folders);
                    // The id-0 "all images" folder is moved to the front, null names come next,
                    // and the rest follow String.compareTo, which is case-sensitive: "Zeta" sorts
                    // before "alpha" because uppercase letters precede lowercase.
                    Collections.sort(folderListSorted, (folder1, folder2)-> {
                        if (folder1.getId() == 0) return -1;
                        if (folder2.getId() == 0) return 1;
                        if (folder1.getName() == null) return folder2.getName() == null ? 0 : -1;
                        if (folder2.getName() == null) return 1;
                        return folder1.getName().compareTo(folder2.getName());
                    });

                    // set first folder images
                    if(folderListSorted.size() > 0) {
                        // After sorting, index 0 is the "all images" folder whenever loadAllImages
                        // added it, so the grid shows every image by default.
                        imageAdapter.setImages(folderListSorted.get(0).getImagePaths());
                    }
                    folderAdapter.setFolders(folderListSorted);

                } catch (Exception ignored) {}
            }
            @Override
            public void onLoaderReset(@NonNull Loader loader) {
            }
        });
    }

    /***
     * rotate arrow (flip) when click on folder selector button
     */
    private void rotateArrow(boolean expanded) {
        // Turns the arrow half a turn about its centre: +180 degrees when the sheet opens, -180
        // when it closes, over 150 ms at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, expanded ? 180 : -180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(150);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is not kept once it ends, so the view snaps back to its unrotated
                // state; swapping to the up or down drawable here gives the lasting flipped look.
                arrowImage.setImageResource(expanded ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        arrowImage.startAnimation(rotate);
    }

    /**
     * open camera to capture new photo
     */
    private void openCamera() {
        // Without camera permission this only asks for it and returns; onRequestPermissionsResult
        // calls openCamera again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles the capture intent, so the
        // user gets a toast instead of a failed launch.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "No application to capture photo", Toast.LENGTH_SHORT).show();
            return;
        }

        // If the file cannot be created the stack trace is printed, photoFile stays null and the
        // camera is not launched.
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (photoFile != null) {
            try {
                // The authority must match a FileProvider declared for this package; getUriForFile
                // throws IllegalArgumentException when the file lies outside that provider's
                // configured paths, and in that case the camera is not launched.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CODE_CAPTURE_IMAGE);
            } catch (IllegalArgumentException ignored) {}
        }
    }

    /**
     * create new empty image file
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The name is "JPEG_", a yyyyMMdd_HHmmss timestamp and "_"; createTempFile adds random
        // digits before ".jpg" so captures in the same second do not collide.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Saved in the app's own external Pictures directory; if getExternalFilesDir returns null,
        // createTempFile falls back to the system temp directory.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Remembered so onActivityResult can return this path once the camera app writes the photo
        // to the URI given in EXTRA_OUTPUT.
        capturedImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * load all images from gallery and related information
     */
    private void loadAllImages(Context context) {
        // Queries only the path column for every image, newest first, without bucket columns;
        // grouping is left to loadFolders.
        final boolean isQBasedOnQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // Destroying every earlier loader first stops stale queries from an earlier resume or
        // folder pick from delivering results into the adapters.
        destroyOldLoaders();
        loaderId++;
        LoaderManager.getInstance(this).initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                return new CursorLoader(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{isQBasedOnQ ? MediaStore.Images.Media._ID : MediaStore.Images.Media.DATA},
                        null,
                        null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                );
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                List<String> images = new ArrayList<>();
                // Clearing happens before the null check, so a null cursor leaves the folder set
                // empty and loadFolders is not started.
                folders.clear();

                if (cursor == null) return;

                if(isQBasedOnQ) {
                    final int columnIndexPath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                    while (cursor.moveToNext()) {
                        Uri contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(columnIndexPath));
                        images.add(contentUri.toString());
                    }
                } else {
                    final int columnIndexPath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    while (cursor.moveToNext()) {
                        images.add(cursor.getString(columnIndexPath));
                    }
                }
                // Add all folder
                folders.add(new Folder(0, getString(R.string.image_picker_all_images), images));

                // The folder query starts only after the "all images" folder is in the set, so the
                // sort in loadFolders can place it first.
                loadFolders(context);
            }

            @Override
            public void onLoaderReset(@NonNull Loader loader) {
            }
        });
    }

    /***
     * update done menu (hidden or showed) depend on number of images selection
     */
    private void updateDoneMenu(List images) throws Exception {
        // In single-choice mode the first selection ends the activity at once with a one-element
        // list, so the done item is never needed.
        if (singleChoice && images.size() > 0) {
            // single choice
            ArrayList<String> _imgs = new ArrayList<String>() {{ add((String) images.get(0)); }};
            returnResult(_imgs);
            return;
        }
        // doneMenuItem is null until onCreateOptionsMenu runs; an earlier event skips the
        // visibility update.
        if (doneMenuItem != null) {
            doneMenuItem.setVisible(images.size() > 0);
        }
    }

    /**
     * ensure that the following code is handled when user select folder
     */
    private void selectFolder(BottomSheetDialog sheetDialog, Folder folder) throws Exception {
        final boolean isQBasedOnQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // The title changes at once, while the grid is only replaced when the new query finishes.
        folderTitle.setText(folder.getName());

        // Older loaders are destroyed so a slower earlier query cannot overwrite this folder's
        // images.
        destroyOldLoaders();
        loaderId++;
        LoaderManager.getInstance(this).initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
                // Id 0 is the "all images" folder and runs with no filter; any other id filters
                // with "bucket_id = ?" bound to the id as a string, e.g. folder 1234 gives the
                // argument "1234".
                return new CursorLoader(SelectImageActivity.this.getApplicationContext(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{isQBasedOnQ ? MediaStore.Images.Media._ID : MediaStore.Images.Media.DATA},
                        folder.getId() != 0 ? MediaStore.Images.Media.BUCKET_ID + " = ?" : null,
                        folder.getId() != 0 ? new String[] { String.valueOf(folder.getId()) } : null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                );
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                List<String> images = new ArrayList<>();

                if (cursor == null) return;

                if(isQBasedOnQ) {
                    final int columnIndexPath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                    while (cursor.moveToNext()) {
                        Uri contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(columnIndexPath));
                        images.add(contentUri.toString());
                    }
                } else {
                    final int columnIndexPath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        images.add(cursor.getString(columnIndexPath));
                    }
                }

                // The grid is filled from a fresh query instead of the folder's cached path list,
                // so images added since the folder list was built also appear.
                imageAdapter.setImages(images);
                // The sheet closes only once results arrive; a null cursor returns early and
                // leaves it open.
                sheetDialog.dismiss();
            }

            @Override
            public void onLoaderReset(@NonNull Loader loader) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE_IMAGE:
                // A cancelled capture, or a missing file path, leaves the picker open so the user
                // can keep choosing.
                if (resultCode != RESULT_OK || capturedImagePath == null) return;
                Intent _data = new Intent();
                // The captured photo is returned as a one-element list holding a file path, on
                // every API level.
                _data.putExtra(ARGUMENT_SELECTED_IMAGE_LIST, new ArrayList<String>() {{ add(capturedImagePath); }});
                setResult(RESULT_OK, _data);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        // set toolbar for activity
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }

        // get parameters
        singleChoice = getIntent().getBooleanExtra(ARGUMENT_IS_SINGLE_CHOICE, false);
        // Missing extras default to the menu-item camera style and a max of -1; the adapter
        // decides how to treat that max.
        cameraButtonStyle = getIntent().getIntExtra(ARGUMENT_CAMERA_BUTTON_STYLE, 1);
        overMaxToastMessage = getIntent().getCharSequenceExtra(ARGUMENT_TOAST_MESSAGE_FOR_OVER_MAXIMUM_CHOOSE);
        imageAdapter.setMaxNumber(getIntent().getIntExtra(ARGUMENT_MAX_NUMBER_OF_IMAGES, -1));
        // Style 2 puts the camera cell in the grid; onCreateOptionsMenu hides the toolbar camera
        // item for any style other than 1.
        imageAdapter.setCameraInGrid(cameraButtonStyle == 2);

        // image list reference
        folderTitle = findViewById(R.id.folder_title_text_view);
        arrowImage  = findViewById(R.id.arrow_image_view);

        // set image list adapter (recycler adapter)
        RecyclerView imageList = findViewById(R.id.image_recycler_view);
        imageList.setHasFixedSize(true);
        // Three columns; the item decoration below depends on this count.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        {
            imageList.setAdapter(imageAdapter);
            imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item gets the spacing on both sides, so neighbours end up 2x apart,
                    // and items past the first three (the first row) get a 2x top gap; with 4 px
                    // spacing that is 8 px between cells and 4 px at the edges.
                    int space = (int) view.getResources().getDimension(R.dimen.image_picker_image_spacing);
                    // Add top offset to all item views except the 3 top ones
                    if (parent.getChildAdapterPosition(view) > 2) {
                        outRect.top = space * 2;
                    }
                    outRect.left = space;
                    outRect.right = space;
                }
            });
        }

        // Every change in the adapter's selection updates the done item or, in single-choice mode,
        // returns the result.
        imageListSubscription = imageAdapter.imageListChanges.subscribe((List images) -> updateDoneMenu(images));
        // The emitted value is ignored; any event from the grid's camera cell opens the camera
        // through the same permission path as the menu item.
        cameraSubscription = imageAdapter.cameraEnabledChanges.subscribe((Boolean enabled) -> onCameraEnabledChanged(enabled));

        // set folder list adapter
        @SuppressLint("InflateParams")
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_image_folder, null, false);
        RecyclerView folderList = sheetView.findViewById(R.id.folder_recycler_view);
        folderList.setHasFixedSize(true);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        {
            folderList.setAdapter(folderAdapter);
            folderList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    Context context = parent.getContext();
                    int space = (int) context.getResources().getDimension(R.dimen.image_picker_folder_spacing);
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = space;
                    // Each folder row gets side and bottom spacing; only the first also gets a top
                    // gap, so rows are separated by one spacing, not two.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space;
                    }
                }
            });
        }

        // One sheet instance is built here and reused; its show and dismiss events flip the arrow
        // next to the folder title.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(sheetView);
        sheetDialog.setOnShowListener((DialogInterface dialog)-> onSheetShown(dialog));
        sheetDialog.setOnDismissListener((DialogInterface dialog)-> onSheetDismissed(dialog));

        folderTitle.setOnClickListener((View view)-> showFolderSheet(sheetDialog, view));
        // Each folder tap starts a new query for that bucket; the sheet is dismissed when that
        // query delivers.
        folderSubscription = folderAdapter.folderSelections.subscribe((Folder folder) -> selectFolder(sheetDialog, folder));

        // Over-limit toasts are subscribed only when the caller supplied non-empty text, so
        // otherwise the adapter's requests are ignored.
        if (overMaxToastMessage != null && overMaxToastMessage.length() > 0) {
            toastSubscription = imageAdapter.toastRequests.subscribe((String message) -> showOverMaxToast(message));
        }
    }

    /**
     * Set in onCreateOptionsMenu and read by updateDoneMenu; null until the menu has been created.
     */
    private MenuItem doneMenuItem;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    // inflate menu
      getMenuInflater().inflate(R.menu.menu_select_image, menu);

      // set done menu
      doneMenuItem = menu.findItem(R.id.action_done);

      // set camera menu visibility
      MenuItem cameraMenu = menu.findItem(R.id.action_camera);
      // The toolbar camera item is shown only for style 1, the default.
      cameraMenu.setVisible(cameraButtonStyle == 1);

      return true;
    }

    @Override
    protected void onDestroy() {
        // Each subscription is disposed if present and still active; toastSubscription can be null
        // when no toast message was given.
        if (imageListSubscription != null && !imageListSubscription.isDisposed()) {
            imageListSubscription.dispose();
        }
        if (cameraSubscription != null && !cameraSubscription.isDisposed()) {
            cameraSubscription.dispose();
        }
        if (toastSubscription != null && !toastSubscription.isDisposed()) {
            toastSubscription.dispose();
        }
        if (folderSubscription != null && !folderSubscription.isDisposed()) {
            folderSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_camera) {
            openCamera();
        } else if (item.getItemId() == R.id.action_done) {
            // Done returns whatever the adapter currently holds as selected.
            returnResult((ArrayList<String>) imageAdapter.getSelectedImages());
        }
        // The up arrow behaves like the back button, ending the activity without a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_READ_STORAGE:
                // Refusing storage access closes the picker, since no images can be listed without
                // it.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onReadPermissionGranted();
                } else {
                    finish();
                }
                break;
            case PERMISSION_REQUEST_CODE_CAMERA:
                // A refused camera permission simply leaves the picker open.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera app, so the grid resets to
        // "all images" and reloads from MediaStore each time.
        if (checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            folderTitle.setText(getString(R.string.image_picker_all_images));
            loadAllImages(SelectImageActivity.this);
        } else {
            // The storage grant is handled in onRequestPermissionsResult, which starts
            // loadAllImages.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_READ_STORAGE);
        }
    }

    private void onReadPermissionGranted() {
        // Starts the same load as onResume but leaves the folder title as it is.
        loadAllImages(this);
    }
    private void destroyOldLoaders() {
        // Loader ids are handed out consecutively from 1, so this range covers every id used so
        // far; destroying an id that is already gone has no effect.
        for (int id = 1; id <= loaderId; id++) {
            LoaderManager.getInstance(this).destroyLoader(id);
        }
    }
    private void onCameraEnabledChanged(Boolean enabled) throws Exception {
        // Opens the camera for any value emitted by the adapter.
        openCamera();
    }
    private void onSheetShown(DialogInterface dialog) {
        rotateArrow(true);
    }
    private void onSheetDismissed(DialogInterface dialog) {
        rotateArrow(false);
    }
    private static void showFolderSheet(BottomSheetDialog sheetDialog, View view) {
        // Opening the sheet fires its show listener, which rotates the arrow up.
        sheetDialog.show();
    }
}
