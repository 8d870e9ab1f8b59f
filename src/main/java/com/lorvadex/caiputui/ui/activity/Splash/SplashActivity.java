/*
 * Runs the launch screen: a short wait, a privacy consent step, then SDK setup and a splash event
 * before the main screen. onCreate attaches the presenter and starts a timer. When the timer ends,
 * permissionsCheck either calls presenter.initWithPermissions directly, when consent was stored
 * earlier, or shows a dialog whose acceptance does the same and then stores consent. toMain, the
 * view hook from the contract, initializes VTBCore and only in its callback runs the splash event
 * in layoutAd; after that, MainActivity starts and this activity finishes. The timer's disposable
 * is kept so onDestroy can stop the sequence, and all touches are swallowed while the screen is
 * up.
 */
package com.lorvadex.caiputui.ui.activity.Splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.App;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.activity.main.MainActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;
import com.lorvadex.module_common.dialog.PermissionsDialog;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements SplashActivityContract.View {

    private String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.layout_ad)
    FrameLayout layoutAd;
    private SplashActivityContract.Presenter presenter;
    /**
     * Set in onSubscribe of the wait timer, and null until then.
     */
    private Disposable waitDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        presenter = new SplashActivityPresenter(this);
        presenter.takeView(this, getIntent().getExtras());

        // Ticks at 0, 1 and 2 seconds; map turns them into 2, 1 and 0, and take(3) completes right
        // after the third tick. The consent step therefore starts about two seconds after launch.
        // onNext ignores the mapped counts.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                }).take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                waitDisposable = d;
            }

            @Override
            public void onNext(Integer o) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });
    }

    private void permissionsCheck() {
        // Stored consent skips the dialog on later launches.
        if (!SharedPreferencesUtil.getAgreePrivacy(this)) {
            showPermissionsDialog();
        } else
            presenter.initWithPermissions();
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Consent is saved only after the third-party SDKs start and presenter
                // initialization returns.
                App.getApplication().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setAgreePrivacy(SplashActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining ends the whole process rather than just this activity.
                System.exit(0);
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text; unlike onXieyi, it also passes the app channel.
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "厨房做饭菜谱");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // Opens the user agreement with the same display-name extras but no channel.
                Intent intent = new Intent(SplashActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "厨房做饭菜谱");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void checkPermissions() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole request; onNext calls initWithPermissions
        // whether or not every permission was granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        presenter.initWithPermissions();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void toMain() {
        //优先初始化SDK 再从Splash跳转
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                // The splash event needs the core ready, so it starts only from the init callback.
                toMainAfterAD();
            }
        });
    }

    private void toMainAfterAD() {
        // layoutAd is the container handed to the splash event. The activity leaves only once
        // eventFinish fires, and finish keeps Back from returning to the splash.
        VTBEventMgr.getInstance().statEventSplash(this, layoutAd, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("MOB===========");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed during the wait neither asks nor goes on.
        if (waitDisposable != null) {
            waitDisposable.dispose();
        }
    }


    //屏蔽Splash页面的所有触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return true;
    }
}
