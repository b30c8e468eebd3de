/*
 * Static helpers with no fields of their own, grouped into nested classes for image loading and
 * files, drawables, prices and network state, plus top-level formatting, user mapping and category
 * lookups. Images pass through resizeImage or resizeImageProfilePic. The source is copied into the
 * Temp or QuataTra folder under getFilesDir, shrunk by sample size, turned upright from its EXIF
 * orientation and written back over the copy as JPEG. The clear methods empty those folders.
 * Category lookups read the Single from LocalRepoCache and keep a result only if it arrives while
 * subscribing, and persistent values go through AppConfigPreferences.
 */
package com.quatatra.app.misc;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import app.settings.AppConfigPreferences;
import app.settings.LocalRepoCache;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.parse.ParseUser;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import com.bumptech.glide.request.RequestOptions;

public class Utils {
	public static class Image {
		/**
		 * Resource-id shortcut that passes null options, so the full overload applies default
		 * RequestOptions and the logo placeholder.
		 */
		public static void setImage(Context context, int image, ImageView imgView) {
			setImage(context, image, imgView, null);
		}

		/**
		 * Loads a URL or path into the view, bound to the fragment's lifecycle; a null image or
		 * view makes this a no-op, and null options fall back to default RequestOptions with the
		 * cover placeholder shown while loading.
		 */
		public static void setCoverImage(Fragment fragment, String image, ImageView imgView, @Nullable RequestOptions options) {
			if (image != null && imgView != null) {
				Glide.with(fragment)
						.load(image)
						.apply(null != options ? options : new RequestOptions())
						.placeholder(R.drawable.background_cover_photo)
						.into(imgView);
			}
		}

		/**
		 * Same null rules as setCoverImage but tied to a Context and showing the default profile
		 * photo placeholder.
		 */
		public static void setProfileImage(Context context, String image, ImageView imgView, @Nullable RequestOptions options) {
			if (image != null && imgView != null) {
				Glide.with(context)
						.load(image)
						.apply(null != options ? options : new RequestOptions())
						.placeholder(R.drawable.default_profile_photo)
						.into(imgView);
			}
		}

		public static void setImage(Context context, String image, ImageView imgView) {
			setImage(context, image, imgView, null);
		}

		public static void setImage(Context context, String image, ImageView imgView, @Nullable RequestOptions options) {
			if (image != null && imgView != null) {
				Glide.with(context)
						.load(image)
						.apply(null != options ? options : new RequestOptions())
						.placeholder(R.drawable.ic_logo_placeholder)
						.into(imgView);
			}
		}

		/**
		 * Unlike the String overloads there is no null check here, so the resource id is always
		 * handed to Glide.
		 */
		public static void setImage(Context context, int image, ImageView imgView, @Nullable RequestOptions options) {
			Glide.with(context)
					.load(image)
					.apply(null != options ? options : new RequestOptions())
					.placeholder(R.drawable.ic_logo_placeholder)
					.into(imgView);
		}

		/**
		 * The Fragment overloads set no placeholder, so the view keeps whatever it showed until
		 * the load finishes.
		 */
		public static void setImage(Fragment fragment, int image, ImageView imgView, @Nullable RequestOptions options) {
			Glide.with(fragment)
					.load(image)
					.apply(null != options ? options : new RequestOptions())
					.into(imgView);
		}

		public static void setImage(Fragment fragment, String image, ImageView imgView, @Nullable RequestOptions options) {
			if (image != null && imgView != null) {
				Glide.with(fragment)
						.load(image)
						.apply(null != options ? options : new RequestOptions())
						.into(imgView);
			}
		}

		/**
		 * Empties the QuataTra folder under getFilesDir unless keep is true; a missing folder
		 * makes listFiles return null and the method returns early.
		 */
		public static void clearQuataTraFolder(boolean keep, Context context) {
			if (keep) return;

			File dir = new File(context.getFilesDir() + File.separator + "QuataTra");
			File[] files = dir.listFiles();
			if (files == null) return;
			// Only direct children are visited; a subfolder goes only if File.delete can remove
			// it, which for a directory means it must already be empty.
			for (File file : files) {
				file.delete();
				// If the plain delete left the file in place, retries on the canonical path and
				// then through Context.deleteFile by bare name; an IOException from resolving the
				// canonical path is swallowed so the loop moves on.
				if (file.exists()) {
					try {
						file.getCanonicalFile().delete();
						if (file.exists()) {
							context.deleteFile(file.getName());
						}
					} catch (IOException ignored) {
					}
				}
				// Scans every path after the attempt, deleted or not, so the media index can drop
				// entries for removed files.
				MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
			}
		}

		/**
		 * Same deletion steps as clearQuataTraFolder, applied to Temp with no keep flag.
		 */
		public static void clearTempFolder(Context context) {
			File dir = new File(context.getFilesDir() + File.separator + "Temp");
			File[] files = dir.listFiles();
			if (files == null) return;
			for (File file : files) {
				file.delete();
				if (file.exists()) {
					try {
						file.getCanonicalFile().delete();
						if (file.exists()) {
							context.deleteFile(file.getName());
						}
					} catch (IOException ignored) {
					}
				}
				MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
			}
		}
		/**
		 * True when the size is at least 90 KiB after integer division: 92160 bytes gives 90 and
		 * is resized, 92159 gives 89 and is returned as is; a missing file has length 0 and is
		 * never resized.
		 */
		private static boolean needResize(String path) {
			return ((new File(path)).length() / 1024) >= 90;
		}

		/**
		 * Copies first (medium images into QuataTra, others into Temp) so the source is never
		 * modified, then downsamples, applies the EXIF orientation and overwrites the copy.
		 * Returns the copy's path, or the original path if copying failed.
		 */
		public static String resizeImage(Context context, String path, boolean isMedium) {
			String p = isMedium ? copyImageToQuataTraFolder(context, path): copyImageToTempFolder(context, path);

			if (p == null) return path;

			// Small copies are returned untouched, keeping their original format and EXIF data.
			if (!needResize(p)) return p;

			// Orientation is read before the copy is overwritten, because the rewrite below starts
			// from decoded pixels and the rotation must be applied to them; a failed EXIF read
			// only skips the rotation.
			ExifInterface exifInterface = null;
			try {
				exifInterface = new ExifInterface(p);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Bitmap bitmap;

			BitmapFactory.Options bfOptions = new BitmapFactory.Options();
			// First pass fills only outWidth and outHeight without allocating pixels.
			bfOptions.inJustDecodeBounds = true;

			BitmapFactory.decodeFile(p, bfOptions);

			int scale = 1080;

			// Divisors against a 1080 target, the larger becoming inSampleSize: a photo 4000 wide
			// and 3000 high gives scaleW ceil(3000/1080)=3 and scaleH ceil(4000/1080)=4, so
			// inSampleSize is 4. Images within 1080 on both sides keep the default sample size.
			int scaleW = (int) Math.ceil((float) bfOptions.outHeight / (float) scale);
			int scaleH = (int) Math.ceil((float) bfOptions.outWidth / (float) scale);
			if (scaleW > 1 || scaleH > 1) {
				if (scaleW > scaleH) {
					bfOptions.inSampleSize = scaleW;
				} else {
					bfOptions.inSampleSize = scaleH;
				}
			}

			// Must be reset, or the second decode would again return no pixels.
			bfOptions.inJustDecodeBounds = false;

			bitmap = decodeFile(p, bfOptions);

			// An undecodable file is returned as the unmodified copy.
			if (bitmap == null) {
				return p;
			}

			// Correct Rotation
			if (exifInterface != null && bitmap != null) {
				int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
				Matrix rotationMatrix = new Matrix();
				// Maps each EXIF orientation to a transform: plain rotations for 90, 180 and 270,
				// a horizontal mirror for the horizontal flip, and a rotation followed by a
				// horizontal mirror for the vertical flip, transpose and transverse cases.
				switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(90);
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(180);
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(-90);
						break;
					case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
						rotationMatrix = new Matrix();
						rotationMatrix.setScale(-1, 1);
						break;
					case ExifInterface.ORIENTATION_FLIP_VERTICAL:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(180);
						rotationMatrix.postScale(-1, 1);
						break;
					case ExifInterface.ORIENTATION_TRANSPOSE:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(90);
						rotationMatrix.postScale(-1, 1);
						break;
					case ExifInterface.ORIENTATION_TRANSVERSE:
						rotationMatrix = new Matrix();
						rotationMatrix.setRotate(-90);
						rotationMatrix.postScale(-1, 1);
						break;
					// Normal or undefined orientation needs no transform, so no new bitmap is
					// built.
					default:
						rotationMatrix = null;
						break;
				}

				if (rotationMatrix != null) {
					// Builds a transformed copy of the whole bitmap with filtering on; the output
					// width and height follow from the matrix.
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
							rotationMatrix, true);
				}
			}

			// Overwrites the copy in place at JPEG quality 60 whatever its source format; errors
			// are only printed and the path is still returned.
			try {
				FileOutputStream out = new FileOutputStream(p);

				bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);

				out.flush();

				out.close();

				bitmap.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return p;
		}

		/**
		 * Decodes with the given options; on OutOfMemoryError raises inSampleSize by one and tries
		 * again until it exceeds 32, returning null if every attempt fails or the decoder itself
		 * returns null.
		 */
		private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
			Bitmap b = null;

			while (options.inSampleSize <= 32) {

				try {
					b = BitmapFactory.decodeFile(path, options);
					break;
				} catch (OutOfMemoryError e) {
					options.inSampleSize++;
				}

			}

			return b;
		}

		/**
		 * Profile variant with a 400 target: from Android 10 the input is treated as a content URI
		 * and copied into Temp first, while on older versions the file at path itself is
		 * downsampled and overwritten.
		 */
		public static String resizeImageProfilePic(Context context, String path) {
			int scale = 400;

			String p = path;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				p = copyImageToTempFolder(context, path);
			}

			if (p == null) return path;

			if (!needResize(p)) return p;

			ExifInterface exifInterface = null;
			try {
				exifInterface = new ExifInterface(p);
			} catch (IOException e) {
				e.printStackTrace();
			}


			Bitmap bitmap;

			BitmapFactory.Options bfOptions = new BitmapFactory.Options();
			bfOptions.inJustDecodeBounds = true;

			BitmapFactory.decodeFile(p, bfOptions);

			// Same divisor rule as resizeImage: an image 1200 wide and 800 high gives
			// ceil(800/400)=2 and ceil(1200/400)=3, so inSampleSize is 3.
			int scaleW = (int) Math.ceil((float) bfOptions.outHeight / (float) scale);
			int scaleH = (int) Math.ceil((float) bfOptions.outWidth / (float) scale);
			if (scaleW > 1 || scaleH > 1) {
				if (scaleW > scaleH) {
					bfOptions.inSampleSize = scaleW;
				} else {
					bfOptions.inSampleSize = scaleH;
				}
			}

			bfOptions.inJustDecodeBounds = false;

			// Plain decode with no retry on memory errors, unlike resizeImage.
			bitmap = BitmapFactory.decodeFile(p, bfOptions);

			if (bitmap == null) {
				return p;
			}

			// Correct Rotation
			int orientation = exifInterface != null
					? exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
					: ExifInterface.ORIENTATION_UNDEFINED;
			Matrix rotationMatrix = new Matrix();
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(90);
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(180);
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(-90);
					break;
				case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
					rotationMatrix = new Matrix();
					rotationMatrix.setScale(-1, 1);
					break;
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(180);
					rotationMatrix.postScale(-1, 1);
					break;
				case ExifInterface.ORIENTATION_TRANSPOSE:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(90);
					rotationMatrix.postScale(-1, 1);
					break;
				case ExifInterface.ORIENTATION_TRANSVERSE:
					rotationMatrix = new Matrix();
					rotationMatrix.setRotate(-90);
					rotationMatrix.postScale(-1, 1);
					break;
				default:
					rotationMatrix = null;
					break;
			}

			if (rotationMatrix != null)
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
						rotationMatrix, true);

			try {
				FileOutputStream out = new FileOutputStream(p);

				bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);

				out.flush();

				out.close();

				bitmap.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return p;
		}

		/**
		 * Copies the source under a fresh random name with a .jpg suffix and returns the new path,
		 * or null if any step throws.
		 */
		public static String copyImageToQuataTraFolder(Context context, String old) {
			String newPath;
			File newDir = new File(context.getFilesDir(), "QuataTra");
			InputStream in;

			try
			{
				if (!newDir.exists()) {
					//noinspection ResultOfMethodCallIgnored
					newDir.mkdirs();
				}

				// From Android 10 the argument is parsed as a content URI and opened through the
				// ContentResolver; before that it is read as a file path.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					ContentResolver c = context.getContentResolver();
					ParcelFileDescriptor parcelFileDescriptor = c.openFile(Uri.parse(old), "r", null);
					in = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
				}
				else  {
					in = new FileInputStream(old);
				}

				String fileName = UUID.randomUUID().toString();

				newPath = newDir.getPath() + File.separator + fileName + ".jpg";
				// Aliasing in as src makes try-with-resources close the input as well as the
				// output, whether the copy succeeds or throws.
				try (InputStream src = in; OutputStream out = new FileOutputStream(newPath)) {
					// Copy the bits from input stream to output stream
					int read;
					byte[] buf = new byte[1024];
					while ((read = in.read(buf)) != -1) {
						out.write(buf, 0, read);
					}
				}
				return newPath;
			}
			catch (FileNotFoundException e)
			{
				Log.e("tag", e.getMessage());
			}
			catch (Exception e)
			{
				Log.e("tag", e.getMessage());
			}
			// Errors are logged by message only; callers treat null as a failed copy and fall back
			// to their input.
			return null;
		}

		/**
		 * Same rules as copyImageToQuataTraFolder, but the copy goes to the Temp folder.
		 */
		public static String copyImageToTempFolder(Context context, String old) {
			String newPath;
			File newDir = new File(context.getFilesDir(), "Temp");
			InputStream in;

			try
			{
				if (!newDir.exists()) {
					//noinspection ResultOfMethodCallIgnored
					newDir.mkdirs();
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					ContentResolver c = context.getContentResolver();
					ParcelFileDescriptor parcelFileDescriptor = c.openFile(Uri.parse(old), "r", null);
					in = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
				}
				else  {
					in = new java.io.FileInputStream(old);
				}

				String fileName = UUID.randomUUID().toString();

				newPath = newDir.getPath() + File.separator + fileName + ".jpg";
				try (InputStream src = in; OutputStream out = new FileOutputStream(newPath)) {
					// Copy the bits from input stream to output stream
					int read;
					byte[] buf = new byte[1024];
					while ((read = in.read(buf)) != -1) {
						out.write(buf, 0, read);
					}
				}
				return newPath;
			}
			catch (FileNotFoundException e)
			{
				Log.e("tag", e.getMessage());
			}
			catch (Exception e)
			{
				Log.e("tag", e.getMessage());
			}
			return null;
		}
	}

	public static class View {
		public static Drawable getDrawableFromXml(Context context, int res) {
			// Resolves the drawable against the context's current theme so theme attributes in the
			// XML are applied.
			return context.getResources().getDrawable(res, context.getTheme());
		}
	}

	public static class Price {

		/**
		 * Builds a display string from a price and a currency code; price must be non-null because
		 * it is unboxed for formatting.
		 */
		public static String getPriceToDisplay(Context context, Double price, String currencyCode) {
			// Either of two escaped codes, or lakh, is formatted with up to five decimals and the
			// laks label.
			if ("\u101e\u102d\u1014\u1039\u1038".equals(currencyCode)
					|| "\u101e\u102d\u1014\u103a\u1038".equals(currencyCode)
					|| "lakh".equals(currencyCode))
			{
				// The label goes first only when the price is above 10, a whole multiple of 10,
				// and the key_language preference is true: 150.0 puts the label before 150, while
				// 15.0 or 10.0 put it after the number.
				if (price > 10 && price % 10 == 0 && AppConfigPreferences.INSTANCE.getBoolean("key_language")) {
					return context.getString(R.string.laks) + " " + Utils.formatPriceWithDecimal(price, true);
				} else {
					return Utils.formatPriceWithDecimal(price, true) + " " + context.getString(R.string.laks);
				}
			} else if ("usd".equals(currencyCode)
					|| "USD".equals(currencyCode)) {
				return Utils.formatPrice(price, true) + " " + context.getString(R.string.usd);
			} else {
				// Any other code, null included, is shown with the kyat label.
				return Utils.formatPrice(price, true) + " " + context.getString(R.string.kyat);
			}

		}
	}

	public static class System {
		public static boolean isNetworkConnected(Context context) {
			// True whenever some network is active, without checking that it reaches the internet.
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			return cm != null && cm.getActiveNetworkInfo() != null;
		}
	}

	/**
	 * Locale.US fixes the separators regardless of device locale; no fraction digits, rounding
	 * half-even, so 1234567.5 gives 1,234,568 with grouping and 1234568 without.
	 */
	public static String formatPrice(double price, boolean isKyat) {
		DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
		formatter.applyPattern(isKyat ? "#,###" : "###");
		return formatter.format(price);
	}

	/**
	 * Keeps up to five fraction digits and drops trailing zeros: 1500.0 gives 1,500 and 12.25
	 * stays 12.25.
	 */
	public static String formatPriceWithDecimal(double price, boolean isKyat) {
		DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
		formatter.applyPattern(isKyat ? "#,###.#####" : "###.#####");
		return formatter.format(price);
	}

	/**
	 * Always two fraction digits and no forced integer digit: 3.456 gives 3.46 and 0.5 gives .50.
	 */
	public static String formatPrice(double price) {
		DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
		formatter.applyPattern("#.00");
		return formatter.format(price);
	}

	@SuppressLint("HardwareIds")
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * Builds a UserModelResponse from a ParseUser, copying each string field only when the key
	 * exists and its value is non-null, so absent fields keep the model's defaults.
	 */
	public static UserModelResponse typeCastingParseToUserModel(ParseUser parseUser) {
		UserModelResponse userModel = new UserModelResponse();
		UserModelResponse.Data data = new UserModelResponse.Data();
		data.setObjectId(parseUser.getObjectId());
		if (parseUser.has("displayName") && parseUser.getString("displayName") != null) {
		    data.setDisplayName(parseUser.getString("displayName"));
        }
		if (parseUser.has("username") && parseUser.getString("username") != null) {
            data.setUserName(parseUser.getString("username"));
        }
		if (parseUser.has("displayNameUnicode") && parseUser.getString("displayNameUnicode") != null) {
		    data.setDisplayNameUnicode(parseUser.getString("displayNameUnicode"));
        }
		if (parseUser.has("profileName") && parseUser.getString("profileName") != null) {
		    data.setProfileName(parseUser.getString("profileName"));
        }
		// Numeric fields are copied whenever the key exists, with no null check.
		if (parseUser.has("regionId")) data.setRegionId(parseUser.getInt("regionId"));
		if (parseUser.has("cityId")) data.setCityId(parseUser.getInt("cityId"));
		if (parseUser.has("facebookId") && parseUser.getString("facebookId") != null) {
		    data.setFacebookId(parseUser.getString("facebookId"));
        }
		if (parseUser.has("about") && parseUser.getString("about") != null)
		    data.setAbout(parseUser.getString("about"));
		if (parseUser.has("aboutUnicode") && parseUser.getString("aboutUnicode") != null) {
		    data.setAboutUnicode(parseUser.getString("aboutUnicode"));
        }
		if (parseUser.has("phone") && parseUser.getString("phone") != null) {
		    data.setPhone(parseUser.getString("phone"));
        }
		if (parseUser.has("followerCount"))
		    data.setFollowerCount(parseUser.getInt("followerCount"));
		if (parseUser.has("followingCount"))
		    data.setFollowingCount(parseUser.getInt("followingCount"));
		if (parseUser.has("insertedNewAds"))
		    data.setInsertedNewAdsCount(parseUser.getInt("insertedNewAds"));
		if (parseUser.has("insertedUsedAds"))
		    data.setInsertedUsedAdsCount(parseUser.getInt("insertedUsedAds"));
		if (parseUser.has("soldNewAds"))
		    data.setSoldNewAdsCount(parseUser.getInt("soldNewAds"));
		if (parseUser.has("soldUsedAds"))
		    data.setSoldUsedAdsCount(parseUser.getInt("soldUsedAds"));
		if (parseUser.has("sessionToken") && parseUser.getString("sessionToken") != null) {
		    data.setSessionToken(parseUser.getString("sessionToken"));
        }
		if (parseUser.has("lastVerifiedPhoneNumber") && parseUser.getString("lastVerifiedPhoneNumber") != null) {
		    data.setLastVerifiedPhoneNumber(parseUser.getString("lastVerifiedPhoneNumber"));
        }
		// The stored value is serialized to JSON with Gson and read back as an ImageType array; a
		// value that does not serialize to a JSON array makes getAsJsonArray throw.
		if (parseUser.has("profileImages") && parseUser.get("profileImages") != null) {
			Gson gson = new Gson();
			JsonParser jsonParser = new JsonParser();
			if (parseUser.get("profileImages") != null && gson.toJson(parseUser.get("profileImages")) != null) {
				JsonElement obj = jsonParser.parse(gson.toJson(parseUser.get("profileImages")));
				data.setProfileImages(gson.fromJson(obj.getAsJsonArray(),
						ImageType[].class));
			}
		}
		if (parseUser.has("profileImage") && parseUser.getString("profileImage") != null) {
		    data.setProfileImage(parseUser.getString("profileImage"));
        }
		// Creation time is rendered with Conts.TIME_FORMAT in the device's default locale.
		if (parseUser.getCreatedAt() != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault());
		    data.setCreatedAt(dateFormat.format(parseUser.getCreatedAt()));
		}
		userModel.setData(data);
		return userModel;
	}

	/**
	 * Returns a persistent id: when nothing non-empty is stored under key_apps_flyer_id, a random
	 * UUID is created and saved, and later calls return that saved value.
	 */
	public static String getAppsFlyerUserId() {
		AppConfigPreferences config = AppConfigPreferences.INSTANCE;

		String appsFlyerUserId = config.getString("key_apps_flyer_id");
		if (null == appsFlyerUserId || 0 == appsFlyerUserId.length()) {
			appsFlyerUserId = UUID.randomUUID().toString();
			config.putString("key_apps_flyer_id", appsFlyerUserId);
		}

		return appsFlyerUserId;
	}

	/**
	 * Looks up a category by id in the cached list; returns null when there is no match or the
	 * cache yields null.
	 */
	public static CategoriesModel.CategoryModel getCategory(Context context, int categoryId) {

		// One-element array so the lambda can write the result, since captured locals must be
		// effectively final.
		final CategoriesModel.CategoryModel[] category = {null};

		Single<CategoriesModel.CategoryModel[]> categories = LocalRepoCache.getInstance(context).getCategories();
		if (categories != null) {
			categories.subscribe(it -> {
				for (CategoriesModel.CategoryModel categoryModel : it) {
					if (categoryModel.getCategoryId() == categoryId) {
						category[0] = categoryModel;
						break;
					}
				}
			});
		}

		// Read right after subscribe, so a match is seen only if the Single emits before subscribe
		// returns; otherwise this is still null.
		return category[0];
	}

	/**
	 * Same synchronous lookup as getCategory, returning only the slug.
	 */
	public static String getCategorySlug(Context context, int categoryId) {
		final String[] slug = {null};

		Single<CategoriesModel.CategoryModel[]> categories = LocalRepoCache.getInstance(context).getCategories();
		if (categories != null) {
			categories.subscribe(it -> {
				for (CategoriesModel.CategoryModel categoryModel : it) {
					if (categoryModel.getCategoryId() == categoryId) {
						slug[0] = categoryModel.getSlug();
						break;
					}
				}
			});
		}

		return slug[0];
	}

	/**
	 * Finds the category first, then the subcategory inside it; returns null if either id is not
	 * found.
	 */
	public static String getSubCategorySlug(Context context, int categoryId, int subCategoryId) {
		final String[] slug = {null};

		Single<CategoriesModel.CategoryModel[]> categories = LocalRepoCache.getInstance(context).getCategories();
		if (categories != null) {
			categories.subscribe(it -> {
				for (CategoriesModel.CategoryModel categoryModel : it) {
					if (categoryModel.getCategoryId() == categoryId) {
						for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModel.getSubCategoryModels()) {
							if (subCategoryModel.getSubCategoryId() == subCategoryId) {
								slug[0] = subCategoryModel.getSlug();
								break;
							}
						}

						// Stops at the first category with the id, whether or not the subcategory
						// was found in it.
						break;
					}
				}
			});
		}

		return slug[0];
	}

	/**
	 * Maps lakh and kyat to escaped codes and usd to itself; any other value gives null, and a
	 * null argument throws because equals is called on it.
	 */
	public static String getCurrentCode(String getOldCurrency) {
		if (getOldCurrency.equals("lakh")) {
			return "\u101e\u102d\u1014\u1039\u1038";
		} else if (getOldCurrency.equals("kyat")) {
			return "\u1000\u103a\u1015\u1039";
		} else if (getOldCurrency.equals("usd")) {
			return "usd";
		}
		return null;
	}
}
