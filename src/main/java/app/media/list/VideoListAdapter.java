/*
 * Lists video entries from a shared ArrayList in the video row layout. Title and duration text
 * come straight from each entry, and size is measured from the file at the entry's path. Glide
 * loads each row's thumbnail from that same path, and tapping a row opens ConvertActivity with the
 * path.
 */
package app.media.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaEntry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Lists MediaEntry items in the video row layout.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public Context context;
    public ArrayList<MediaEntry> items;

    public VideoListAdapter(Context context, ArrayList<MediaEntry> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {

        holder.nameView.setText(items.get(position).title);
        // The duration is shown exactly as the entry stores it, with no formatting here, unlike
        // the size.
        holder.durationView.setText(items.get(position).duration);
        holder.sizeView.setText(formatSize(new File(items.get(position).path).length()));
        
        RequestManager requestManager = Glide.with(context);
        Uri uri = Uri.fromFile(new File(items.get(position).path));
        // load the thumbnail from the file uri
        RequestBuilder<Drawable> requestBuilder = requestManager.load(uri);
        requestBuilder.into(holder.thumbnailView);

        // The listener captures the position given at bind time, and a fresh listener replaces the
        // old one each time the row is bound.
        holder.itemView.setOnClickListener(v -> {
            
            Intent intent = new Intent(context, ConvertActivity.class);
            intent.putExtra("videopath", items.get(position).path);
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        
        });
        

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public TextView nameView, sizeView, durationView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.videothumbnailID);
            nameView = itemView.findViewById(R.id.videonametextviewID);
            sizeView = itemView.findViewById(R.id.videosizetextviewID);
            durationView = itemView.findViewById(R.id.videotimetextviewID);
        
        }
    }

    /**
     * Scales the same way as MediaFileAdapter's size formatter. 2,621,440 bytes gives log base
     * 1024 of 2.13, so the unit is MB, giving "Size : 2.5 MB". A missing file has length 0 and
     * yields just "0".
     */
    private String formatSize(Long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return "Size : " + new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


}
