package app.ads;

import android.net.Uri;

public class MediaEntry {
    public String title;
   public String path;
   public String artist;

   /**
    * Stores title, path and artist exactly as given. None of them is checked for null.
    */
   public MediaEntry(String title, Uri uri, String path, String artist) {
      this.title = title;
      this.path = path;
      this.artist = artist;
   }
}
