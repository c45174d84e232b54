/*
 * Bottom sheet dialog that shows a Facebook native ad above a tappable text item. The constructor
 * starts loading the ad at once, and NativeAdLoadListener sets adLoaded when the ad arrives.
 * onViewCreated renders the ad only if loading had finished by then; this class does not add an ad
 * that arrives later. The host context must implement ItemClickListener, which gets the tapped
 * text before the sheet dismisses itself.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.Helpers;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.video.audio.mp3.videotoaudio.videotomp3converter.R;

public class BottomSheetNativeAdFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public NativeAd nativeAd;
    public Boolean adLoaded=false;
    public Context context;
    public AdSettings2 settings;
    public ItemClickListener itemClickListener;
    public FrameLayout adContainer;

    public interface ItemClickListener {
        void onItemSelected(String item);
    }

    /**
     * Settings are read here rather than in onAttach, so the ad request starts as soon as the
     * fragment is built. When facebookEnabled is false, nativeAd stays null and onViewCreated
     * skips the ad.
     */
    public BottomSheetNativeAdFragment(Context context){
        settings=Helpers.loadAdSettings(context);
        this.context=context;
        if(settings.facebookEnabled){
            nativeAd= new NativeAd(context, settings.facebookNativeId);
            NativeAdListener nativeAdListener=new NativeAdLoadListener(this);
            nativeAd.setAdListener(nativeAdListener);
            nativeAd.loadAd();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means onClick can call itemClickListener without a null check for as long
        // as the fragment is attached.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        view.findViewById(R.id.textView).setOnClickListener(this);
        adContainer=view.findViewById(R.id.native_fb_container);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the host once detached.
        itemClickListener = null;
    }

    @Override
    public void onClick(View view) {
        // The only view given this click listener is R.id.textView, so its text is what the host
        // receives.
        TextView textView = (TextView) view;
        itemClickListener.onItemSelected(textView.getText().toString());
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout container=adContainer;
        // nativeAd is null when Facebook is off, and adLoaded stays false until
        // NativeAdLoadListener.onAdLoaded runs; either case leaves the container untouched.
        if(nativeAd!=null && adLoaded){
            View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
            container.setVisibility(View.VISIBLE);
            container.addView(adView);
        }
    }
}
