/*
 * Loads video entries from the videoteach.json file and hands them to the attached view. takeView
 * stores the view and immediately runs init on the calling thread, so the file read and JSON parse
 * happen there. init flattens every array under every top-level key into one list and drops three
 * named entries for one channel value. The remaining lifecycle hooks are empty.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.caiputui.App;
import com.lorvadex.caiputui.model.VideoModel;
import com.lorvadex.caiputui.util.FileUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoTeachFragmentPresenter extends VideoTeachFragmentContract.Presenter {

    private VideoTeachFragmentContract.View mView;


    public VideoTeachFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(VideoTeachFragmentContract.View view, Bundle data) {
        mView = view;
        init();
    }

    private void init() {
        try {
            List<VideoModel> list = new ArrayList<VideoModel>();
            // The text is read as UTF-8 and must be one JSON object whose every value is an array
            // of objects with string fields name, thumb_img and video_url.
            String str = FileUtil.getFileText(context,"videoteach.json","utf-8");
            JSONObject json = new JSONObject(str);
            // Entries from all keys are appended to one list; which key an entry came from is not
            // kept.
            Iterator<String> it = json.keys();
            String key;
            while (it.hasNext()) {
                key = it.next();
                Log.d("VideoTeachFragmentPresenter","----------- "+ key);
                JSONArray  dataArr = json.getJSONArray(key);
                for (int i = 0;i < dataArr.length(); i++) {
                    JSONObject child = dataArr.getJSONObject(i);
                    VideoModel model = new VideoModel();
                    model.name = child.getString("name");
                    model.thumb_img = child.getString("thumb_img");
                    model.video_url = child.getString("video_url");

                    // For the matched channel, three entries are skipped by exact name match; for
                    // example, a file of 10 entries including all three yields 7.
                    if (App.viterbi_app_channel.equals("vivo")) {
                        if (model.name.equals("水煮肉片-四川") || model.name.equals("懒人排骨") || model.name.equals("酸菜鱼")) {//过滤掉三个视频
                            continue;
                        }
                    }

                    list.add(model);
                }
            }
            if (mView != null) {
                mView.updateItem(list);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void dropView() {

    }
}
