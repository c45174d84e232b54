package app.ads;

import android.net.Uri;

public class MediaEntry {
    public String title;
   public String path;
   public String duration;

   /**
    * Stores title, path and duration exactly as given. None of them is checked for null.
    */
   public MediaEntry(String title, Uri uri, String path, String duration) {
      this.title = title;
      this.path = path;
      this.duration = duration;
   }
}
