/*
 * Lists the recent videos of the logged-in user's YouTube channel and opens a player screen for
 * the video that is tapped. Loading uses two chained requests. getYoutubeChannelId asks the app's
 * server for a channel id and API key, and only when the status is 1 does it call getYoutubeVideo,
 * which fetches the videos and attaches a VideoAdapter. Error callbacks, caught exceptions, a
 * status other than 1 and an empty result all show llNoDataFound and hide rvVideo. The API key
 * stored in a field is passed to the player with each chosen video.
 */
package com.bravonia.marketing.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.YoutubePlayerActivity;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.marketing.response.youtube.YoutubeGetDataResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    VideoAdapter videoAdapter;
    /**
     * Both are set from the channel response before the video request starts. By the time an
     * adapter exists, youtubeApiKey already holds the key that the click handler sends.
     */
    String channelId="",youtubeApiKey="";

    public VideoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, v);

        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));

        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // With no connection nothing is requested. Only a snackbar appears, and both views keep
        // the visibility set in the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYoutubeChannelId();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return v;
    }
    /**
     * Sends the org group id, org id and user id of the stored login, each parsed as a long, and
     * passes the answer on to getYoutubeVideo. A non-numeric id makes Long.parseLong throw before
     * any request goes out; the catch block then hides the progress and shows the empty view.
     */
    void getYoutubeChannelId(){
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                    "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetYoutubeChannelResponse>() {
                        @Override
                        public void success(GetYoutubeChannelResponse channelResponse, Response response) {
                            methods.isProgressHide();
                            // Any status other than 1 counts as no channel. The progress shown for
                            // this request is hidden first because getYoutubeVideo shows its own.
                            if (channelResponse.statusCode==1) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);

                                // The fields keep the key and id for the click handler in
                                // VideoAdapter. The request below takes the same values straight
                                // from the response.
                                youtubeApiKey = channelResponse.youTubeAPIKey;
                                channelId = channelResponse.youTubeChannelId;
                                getYoutubeVideo(channelResponse.youTubeAPIKey, channelResponse.youTubeChannelId);

                            }
                            else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // errorType on the activity reports the Retrofit error. The empty view
                            // is then shown, so this path ends with no spinner and no list.
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    });
        }
        catch(Exception e){
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }

    }
    /**
     * Requests the channel's videos from the YouTube client and binds them to a new VideoAdapter.
     * The literal arguments are passed as given to getYoutubeVideos. The adapter reads each item's
     * snippet title, high thumbnail URL and id.videoId, so the response must contain those fields.
     */
    void getYoutubeVideo(String youtubeApiKey, final String channelId){
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(
                    youtubeApiKey,
                    channelId,
                    "snippet,id",
                    "date",
                    20,
                    new Callback<YoutubeGetDataResponse>() {
                        @Override
                        public void success(YoutubeGetDataResponse videoResponse, Response response) {
                            // An empty items list shows the empty view. The progress is hidden
                            // only after either branch has updated the views.
                            if (videoResponse.items.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rvVideo.setVisibility(View.VISIBLE);

                                // A new adapter is built for each successful response instead of
                                // updating an existing one, so the list shows only this response's
                                // items.
                                videoAdapter = new VideoAdapter(videoResponse.items);
                                rvVideo.setAdapter(videoAdapter);
                            } else {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvVideo.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvVideo.setVisibility(View.GONE);
                        }
                    });
        }
        catch(Exception e){
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the videos from one response, each as a card with its thumbnail and title. The list is
     * used as given, so its size is the row count.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapter(List<YoutubeGetDataResponse.Item>videos) {
            this.videoList = videos;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The high thumbnail URL is parsed into a Uri, and the SimpleDraweeView loads the
            // image from it.
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);
            holder.actvTitle.setText(videoList.get(position).snippet.title);
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the chosen video's id and the fragment's youtubeApiKey field under the
                    // keys VideoId and YoutubeApiKey. The field is used here, not the parameter of
                    // getYoutubeVideo. YoutubePlayerActivity has to read these exact key names to
                    // get the values.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivity.class)
                            .putExtra("VideoId", videoList.get(position).id.videoId)
                            .putExtra("YoutubeApiKey",youtubeApiKey));

                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        /**
         * Its three annotated views are filled by
         * VideoFragment$VideoAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvVideo)
            CardView cvVideo;
            @BindView(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
