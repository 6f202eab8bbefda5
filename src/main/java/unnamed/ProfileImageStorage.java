/*
 * Saves and loads a profile bitmap in the app's internal files directory. Both methods pick
 * between two file names by comparing userName with a decoded constant, so every other user name
 * maps to the same file. Loading first resets the view to a default drawable, then shows the
 * stored bitmap if it decodes. Saving writes a full-quality JPEG. Most failures are logged rather
 * than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.teltario.glidex.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public abstract class ProfileImageStorage {
  public static final int NONE = 0;

  static {
    // Decodes three constants when the class loads; the results are discarded.
    StringDecoder.decode(-1101569734776636936L);
    StringDecoder.decode(-1101569820675982856L);
    StringDecoder.decode(-1101569867920623112L);
  }

  /**
   * Loads the previously saved profile image into the given view.
   *
   * @param context
   *            Android Context
   * @param mainMenuItemName
   *            ImageView, where profile image should be loaded
   * @param userName
   *            current user name
   */
  public static void loadProfileImage(Context context, ImageView mainMenuItemName, String userName) {
    // userName is concatenated before any check and outside the try, so a null name throws here.
    Logger2.debug(StringDecoder.decode(-1101568291667625480L),
        StringDecoder.decode(-1101568377566971400L).concat(userName));
    // A null view is only logged; no file is read.
    if (mainMenuItemName == null) {
      Logger2.warn(StringDecoder.decode(-1101568540775728648L),
          StringDecoder.decode(-1101568626675074568L));
      return;
    }
    try {
      // Resetting An Image To Its Default State
      mainMenuItemName.setImageResource(R.drawable.asus_anywhere_myasus_default_profile);

      // The default set above stays in place when the file is missing, fails to decode, or reading
      // throws.
      File filesDir = context.getFilesDir();
      String name = null;
      String decode = StringDecoder.decode(-1101568828538537480L);
      // Only a name equal to the decoded constant gets the first file name; all others share the
      // second.
      if (decode.equals(userName)) {
        name = StringDecoder.decode(-1101568875783177736L);
      } else {
        name = StringDecoder.decode(-1101568953092589064L);
      }
      File imageFile = new File(filesDir, name);
      if (imageFile.exists()) {
        Bitmap myBitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile));
        // decodeStream returns null for data it cannot decode; in that case only a warning is
        // logged.
        if (myBitmap != null) {
          Logger2.debug(StringDecoder.decode(-1101569000337229320L),
              StringDecoder.decode(-1101569086236575240L));
          mainMenuItemName.setImageBitmap(myBitmap);
        } else {
          Logger2.warn(StringDecoder.decode(-1101569266625201672L),
              StringDecoder.decode(-1101569352524547592L));
        }
      }
    } catch (Exception e) {
      // Any Exception while reading is logged and swallowed, leaving the default image shown.
      Logger2.logException(StringDecoder.decode(-1101569520028272136L),
          StringDecoder.decode(-1101569605927618056L), e);
    }
  }

  /**
   * Save profile image to a file
   *
   * @param context
   *            Android Context
   * @param imageToSave
   *            Bitmap to save
   * @param userName
   *            current user name
   */
  public static void saveProfileImage(Context context, Bitmap imageToSave, String userName) {
    String prefix = StringDecoder.decode(-1101565869306070536L);
    // This call's result, if any, is not used.
    DecodedText.append(-1101565955205416456L, new StringBuilder(), userName, prefix);
    File filesDir = context.getFilesDir();
    String name = null;
    String decode = StringDecoder.decode(-1101566114119206408L);
    // Calling equals on the constant keeps a null userName from throwing here; a null name selects
    // the second file name.
    if (decode.equals(userName)) {
      name = StringDecoder.decode(-1101566161363846664L);
    } else {
      name = StringDecoder.decode(-1101566238673257992L);
    }
    File imageFile = new File(filesDir, name);
    FileOutputStream fileOutputStream = null;
    try {
      try {
        fileOutputStream = new FileOutputStream(imageFile);
        // Quality 100 is the highest JPEG quality, and the stream replaces any existing file
        // content.
        imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      } catch (Exception e) {
        Logger2.logException(StringDecoder.decode(-1101566496371295752L),
            StringDecoder.decode(-1101566582270641672L), e);
        if (fileOutputStream != null) {
          try {
            fileOutputStream.close();
          } catch (Exception closeError) {
            Logger2.logException(StringDecoder.decode(-1101566706824693256L),
                StringDecoder.decode(-1101566792724039176L), closeError);
          }
        }
        return;
      }
    } catch (Throwable t) {
      if (fileOutputStream != null) {
        try {
          fileOutputStream.close();
        } catch (Exception e) {
          Logger2.logException(StringDecoder.decode(-1101566917278090760L),
              StringDecoder.decode(-1101567003177436680L), e);
        }
      }
      throw t;
    }
    // Success path: the stream is closed after the write, and a close failure is only logged.
    try {
      fileOutputStream.close();
    } catch (Exception e) {
      Logger2.logException(StringDecoder.decode(-1101566285917898248L),
          StringDecoder.decode(-1101566371817244168L), e);
    }
  }
}
