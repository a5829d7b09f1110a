/*
 * Builds the about screen on top of BaseActivity. It wires the back, privacy and agreement buttons
 * to listener objects and shows the installed version after a fixed label. It also fills a
 * vertical list with two entries, each carrying an action key. Tapping an entry passes its key to
 * ItemClickHandler, which either opens a contact link or shows the feedback dialog. The contact
 * link comes from JSON kept in shared preferences under "device_config"; when that key or its
 * config value is absent, no link is found.
 */
package com.valmevik.todolist.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.network.entities.responses.IndexResponse;

import com.valmevik.todolist.databinding.ActivityAboutUsBinding;
import databinding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.valmevik.todolist.Preference;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

import listeners.AboutClickListener;
import listeners.AboutPrivacyListener;

import dialogs.BaseDialogFragment;
import dialogs.FeedbackDialogFragment;

import fragments.MineFragment;

public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
  public static final int $stable;

  public AboutUsActivity() {
    // Hands the base class the inflater singleton that turns a LayoutInflater into the
    // ActivityAboutUsBinding that getBinding returns below.
    super(AboutUsBindingInflater.INSTANCE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBinding().back.setOnClickListener(new AboutClickListener(this, 0));
    TextView appCode = getBinding().appCode;
    String versionName;
    // Any failure reading package info lands in the catch, including a null versionName tripping
    // the not-null check, and leaves an empty string, so the label then shows only its prefix.
    try {
      versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
      Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }
    appCode.setText(Intrinsics.stringPlus("版本号", versionName));

    getBinding().privacy.setOnClickListener(new AboutPrivacyListener(this, 0));
    getBinding().agreement.setOnClickListener(new AboutClickListener(this, 1));
    // Orientation 1 with no reversal lays the entries out top to bottom.
    getBinding().rv.setLayoutManager(new LinearLayoutManager(this, 1, false));
    RecyclerView rv = getBinding().rv;

    // Handles taps on the list entries by their action key
    final class ItemClickHandler extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        // Keys other than "ADD_QQ_GROUP" and "FEEDBACK" fall through both branches and do nothing;
        // the handler returns Unit in every case.
        String action = (String) o;
        Intrinsics.checkNotNullParameter(action, "it");
        boolean addQqGroup = Intrinsics.areEqual(action, "ADD_QQ_GROUP");
        String contactUrl = null;
        if (addQqGroup) {
          Context context = AboutUsActivity.this;
          Intrinsics.checkNotNullParameter(context, "context");
          try {
            Intent intent = new Intent();
            Preference settings = Preference.INSTANCE;
            SharedPreferences pref = Preference.INSTANCE.getPreferences();
            // An uninitialised preferences store throws here; because that happens inside the try,
            // it also ends in the toast below.
            if (pref == null) {
              Intrinsics.throwUninitializedPropertyAccessException("pref");
              throw null;
            }
            String string = pref.getString("device_config", null);
            IndexResponse response;
            // Missing JSON, a null config or a missing contact value all leave contactUrl null.
            if (string == null) {
              response = null;
            } else {
              response = new Gson().fromJson(string, IndexResponse.class);
            }
            if (response != null) {
              IndexResponse.Config config = response.getConfig();
              if (config != null) {
                contactUrl = config.getContactUsQq();
              }
            }
            // The intent carries only this data URI; any exception from parsing it or from
            // startActivity is caught and reported with the fixed toast.
            intent.setData(Uri.parse(contactUrl));
            context.startActivity(intent);
          } catch (Exception e) {
            Toast.makeText(context, "您尚未安装手机QQ，请先安装。", 0).show();
          }
        } else if (Intrinsics.areEqual(action, "FEEDBACK")) {
          BaseDialogFragment<FeedbackBinding> dialog = new FeedbackDialogFragment();
          FragmentManager manager = AboutUsActivity.this.getSupportFragmentManager();
          Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
          dialog.showDialog(manager, null);
        }
        return Unit.INSTANCE;
      }

      public ItemClickHandler() {
        super(1);
      }
    }

    // One handler instance serves every row, and rows appear in insertion order; the third field
    // of each Item is the action key the handler compares against, so renaming one means renaming
    // the other.
    MineFragment.Adapter adapter = new MineFragment.Adapter(this, new ItemClickHandler(), null, 4);
    adapter.items.add(new MineFragment.Item(R.drawable.about_add_qq, "加入官方QQ群", "ADD_QQ_GROUP"));
    adapter.items.add(new MineFragment.Item(R.drawable.about_feedback, "在线营业，欢迎反馈", "FEEDBACK"));

    rv.setAdapter(adapter);
  }

  static {
    $stable = 0;
  }
}
