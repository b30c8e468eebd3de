/*
 * Uploads local image files one at a time to the image host and reports the parsed results through
 * the shared resultSubject. uploadImages takes the first path off the list and posts it as a
 * multipart form. On success it appends the parsed ImageType[] and calls itself with the shortened
 * list, and when the list is empty it emits everything collected. Because resultSubject is a
 * PublishSubject, subscribers must subscribe before calling uploadImages or they miss the
 * emission. The static helpers turn stored image values into URLs and pick an image by its field.
 */
package com.quatatra.app.data.sushi;

import android.util.Patterns;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.misc.SKParseConfig;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


public class SushiHandler {
    private final static SushiHandler instance = new SushiHandler();
    public PublishSubject<List<ImageType[]>> resultSubject = PublishSubject.create();

    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Returns null for a null value, the value unchanged when it already matches Android's web URL
     * pattern, and otherwise the value appended to SUSHI_CDN.
     */
    public static String getImageUrl(ImageType imageType) {
        if (imageType.getValue() == null) {
            return null;
        } else if (Patterns.WEB_URL.matcher(imageType.getValue()).matches()) {
            return imageType.getValue();
        } else {
            return SKParseConfig.SUSHI_CDN + imageType.getValue();
        }
    }

    /**
     * Expects a body shaped like {"status":"OK","data":{"image":[...]}}; any other status returns
     * null, while a missing key or malformed JSON throws inside the try, is printed, and also
     * gives null.
     */
    private static ImageType[] parseImageArray(String jsonString) {
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        try {
            JsonObject jsonObject = jsonParser.parse(jsonString).getAsJsonObject();
            if ("OK".equals(jsonObject.get("status").getAsString())) {
                return gson.fromJson(jsonObject.getAsJsonObject("data").getAsJsonArray("image"), ImageType[].class);
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first image whose field matches ignoring case; an image with a null field never
     * matches, and no match gives null.
     */
    public static ImageType findImageByField(ImageType[] images, String imageField) {
        for (ImageType imageType : images) {
            if (imageField.equalsIgnoreCase(imageType.getField())) {
                return imageType;
            }
        }
        return null;
    }

    /**
     * The image of the given size (field), or null when the list has none.
     */
    public static ImageType getParticularImageView(ImageType[] images, String imageField) {
        return findImageByField(images, imageField);
    }

    public void uploadImages(List<String> imagePaths, List<ImageType[]> previous) {
        // An empty path list ends the chain by emitting the collected results, or an empty list
        // when none were passed, so a first call with no paths emits at once on the caller's
        // thread.
        if (imagePaths.size() == 0) {
            resultSubject.onNext(previous == null ? new ArrayList<>() : previous);
            return;
        }

        // Removes from the caller's list, so that list must be mutable; each recursive step
        // shortens the same list.
        String path = imagePaths.remove(0);
        File sourceFile = new File(path);
        Random random = new Random();
        // The file name is the current time in milliseconds plus a number from 10 to 99
        // (nextInt(90) gives 0 to 89, plus 10), so at 1000 ms the name falls between 1010 and
        // 1099.
        String imageFileName = String.valueOf((System.currentTimeMillis() + random.nextInt(90) + 10));

        // One form part named image, always labelled image/jpeg whatever the file holds.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"image\"; filename=\"" + imageFileName + "\"")
                        , RequestBody.create(MediaType.parse("image/jpeg"), sourceFile))
                .build();

        Request request = new Request.Builder().url(SKParseConfig.SUSHI_HOST).post(requestBody).build();

        // The call is enqueued, so the callbacks below run on OkHttp's thread and results are
        // emitted there.
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure emits a list holding just one null, discarding results already
                // collected, and no further paths are uploaded.
                resultSubject.onNext(new ArrayList<ImageType[]>() {{
                    add(null);
                }});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        List<ImageType[]> imageTypeArrays = new ArrayList<>();

                        if (previous != null) {
                            imageTypeArrays.addAll(previous);
                        }
                        // parseImagesJson returns null for a body it cannot read; that null is
                        // appended and the remaining uploads continue, so a null entry can appear
                        // in a list that otherwise succeeded.
                        imageTypeArrays.add(parseImagesJson(response.body().string()));

                        // The next upload is enqueued only from here, so files go up one after
                        // another in list order.
                        uploadImages(imagePaths, imageTypeArrays);
                    } else {
                        // A failed response ends the upload with the same one-null result as
                        // onFailure.
                        onFailure(call, null);
                    }
                } finally {
                    // Closing in finally releases the response even when reading the body throws.
                    response.close();
                }
            }
        });
    }

    static ImageType[] parseImagesJson(String json) {
        return parseImageArray(json);
    }

    private SushiHandler() {

    }

    public static SushiHandler getInstance() {
        return instance;
    }
}
