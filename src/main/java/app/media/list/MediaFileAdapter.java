/*
 * Shows a list of files in a RecyclerView as either video rows or audio rows, with mode choosing
 * one kind for the whole adapter. onCreateViewHolder inflates the matching row layout. The
 * holder's constructor looks up that layout's views and wires click handlers. onBindViewHolder
 * fills in name, size and duration, reading the duration from each file's metadata. Video rows
 * open ConvertActivity with the file's path, while audio rows play the file or, through a popup,
 * share it or delete it from disk and from the shared files list.
 */
package app.media.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.video.audio.mp3.videotoaudio.videotomp3converter.CategoryActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaFileAdapter extends RecyclerView.Adapter<MediaFileAdapter.MediaViewHolder> {

    public Context context;
    /**
     * Shared with every holder's click handlers, and the delete action removes entries from this
     * same list object, so the list passed to the constructor shrinks too.
     */
    public List<File> files;
    // 1 lists video files, 2 lists audio files
    public int mode;

    public MediaFileAdapter(Context context, List<File> files, int mode) {
        this.context = context;
        this.files = files;
        this.mode = mode;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        // Every row gets the same layout because mode is fixed for the adapter, so viewType is
        // ignored.
        switch (mode) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_layout, parent, false);
                break;
        }
        return new MediaViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MediaViewHolder holder, final int position) {
        // A file missing from disk is skipped, which leaves whatever the recycled row last showed.
        if (files.get(position).exists()) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever;
                String duration;
                switch (mode) {
                    case 1:
                        // FIT_XY stretches the thumbnail to fill the view and ignores its aspect
                        // ratio.
                        holder.thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                        
                        RequestManager requestManager = Glide.with(context);
                        // The URI is built from the file's path string and handed to Glide, which
                        // fills the thumbnail view asynchronously.
                        Uri uri = Uri.fromFile(new File(String.valueOf(files.get(position))));
                        // load the thumbnail from the file uri
                        RequestBuilder<Drawable> requestBuilder = requestManager.load(uri);
                        requestBuilder.into(holder.thumbnailView);
                        holder.nameView.setText(files.get(position).getName());
                        holder.sizeView.setText(formatSize(files.get(position).length()));


                        // extractMetadata returns the duration as a string of milliseconds. A
                        // missing value or a parse failure throws and lands in the catch below,
                        // after name and size are already set.
                        mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(context, Uri.fromFile(files.get(position)));
                        duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        holder.durationView.setText(formatDuration(Integer.parseInt(duration)));
                        break;
                    case 2:
                        holder.nameView.setText(files.get(position).getName());
                        holder.sizeView.setText(formatSize(files.get(position).length()));
                        
                        mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(context, Uri.fromFile(files.get(position)));
                        duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        holder.durationView.setText(formatDuration(Integer.parseInt(duration)));
                        break;
                    default:
                        return;
                }
                // Reached from both modes; the default case returns before any retriever is
                // created.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Inner class so its listeners reach the adapter's files and context. They call
     * getAdapterPosition when clicked rather than at bind time, so a row that moved after a delete
     * acts on the file now at its position.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView nameView, sizeView, durationView, optionsButton;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            switch (mode) {
                case 1:
                    // Tapping anywhere in the video row's child layout opens ConvertActivity with
                    // the file path under the key videopath.
                    LinearLayout videoLayout = itemView.findViewById(R.id.videochildlayoutID);
                    thumbnailView = itemView.findViewById(R.id.videothumbnailID);
                    nameView = itemView.findViewById(R.id.videonametextviewID);
                    sizeView = itemView.findViewById(R.id.videosizetextviewID);
                    durationView = itemView.findViewById(R.id.videotimetextviewID);

                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ConvertActivity.class);
                            intent.putExtra("videopath", String.valueOf(files.get(getAdapterPosition())));
                            context.startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    LinearLayout audioLayout = itemView.findViewById(R.id.audiochildlayoutID);
                    thumbnailView = itemView.findViewById(R.id.audiothumbnailID);
                    nameView = itemView.findViewById(R.id.audionametextviewID);
                    sizeView = itemView.findViewById(R.id.audiosizetextviewID);
                    durationView = itemView.findViewById(R.id.audiotimetextviewID);
                    optionsButton = itemView.findViewById(R.id.optionsbuttonID);

                    thumbnailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            File file = new File(files.get(getAdapterPosition()).toString());
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "audio/*");
                            context.startActivity(intent);
                        }
                    });

                    optionsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new popup is inflated and wired on every tap of the options
                            // button, and nothing is kept between taps.
                            PopupWindow popupWindow = new PopupWindow(context);
                            View popupView = null;
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            if (inflater != null) {
                                popupView = inflater.inflate(R.layout.audio_popup, null);
                            }
                            RelativeLayout shareLayout = popupView.findViewById(R.id.sharelayoutID);
                            RelativeLayout deleteLayout = popupView.findViewById(R.id.deletelayoutID);

                            shareLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Shares the file through a chooser titled Share Using,
                                    // attaching its file URI as EXTRA_STREAM.
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("audio/*");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files.get(getAdapterPosition())));
                                    context.startActivity(Intent.createChooser(shareIntent, "Share Using"));
                                }
                            });

                            deleteLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The disk file is deleted first, then the list entry, then
                                    // the popup closes. If that removal empties the list,
                                    // CategoryActivity is started.
                                    if (files.get(getAdapterPosition()).exists()) {
                                        files.get(getAdapterPosition()).delete();
                                        files.remove(getAdapterPosition());
                                        popupWindow.dismiss();

                                        // tell the list that one item was removed at this position
                                        MediaFileAdapter.this.notifyItemRangeRemoved(getAdapterPosition(), 1);

                                        if (files.isEmpty()) {
                                            context.startActivity(new Intent(context, CategoryActivity.class));
                                        }
                                        
                                    }
                                }
                            });
                            // Focusable so the popup takes input while shown, and width and height
                            // wrap the inflated content.
                            popupWindow.setFocusable(true);
                            popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
                            popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
                            popupWindow.setContentView(popupView);
                            popupWindow.setBackgroundDrawable(null);
                            // Shown just below the options button that opened it.
                            popupWindow.showAsDropDown(optionsButton);

                        }
                    });

                    break;
            }

        }
    }

    /**
     * Picks the unit from the integer part of log base 1024 of size. 1536 gives 1.06, so the unit
     * is KB and 1536/1024 = 1.5, giving "Size : 1.5 KB". 1000 gives 0.99, so the unit is B, giving
     * "Size : 1,000 B". Zero or a negative size returns just "0", without the prefix.
     */
    public final String formatSize(Long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return "Size : " + new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Minutes are total minutes and seconds are the remainder. 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, so "Time : 02:05". Hours are not split out, so 3725000 ms shows 62:05.
     */
    @SuppressLint("DefaultLocale")
    public final String formatDuration(int durationInMillis) {
        return "Time : " + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durationInMillis),
                TimeUnit.MILLISECONDS.toSeconds(durationInMillis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMillis)));
    }


}
