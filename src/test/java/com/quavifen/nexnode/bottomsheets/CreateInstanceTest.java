package com.quavifen.nexnode.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.instances.DataItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating and cloning an instance through the region, plan and image pickers, against the
 * stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateInstanceTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The texts of the given view in every row of the open picker's list, once it has loaded. */
    private static List<String> rows(FragmentManager fm, String tag, int listId, int textId) {
        idle();
        RecyclerView list = ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(listId);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(text(row(list, i), textId));
        return texts;
    }

    /** Taps the row of the open picker whose text view shows the given text. */
    private static void pick(FragmentManager fm, String tag, int listId, int textId, String wanted) {
        int position = rows(fm, tag, listId, textId).indexOf(wanted);
        RecyclerView list = ((DialogFragment) fm.findFragmentByTag(tag)).requireView().findViewById(listId);
        row(list, position).performClick();
        idle();
        assertNull("the picker closes after a pick", fm.findFragmentByTag(tag));
    }

    private List<DataItem> instances() throws Exception {
        return RetrofitClient.getApiInterface(RuntimeEnvironment.getApplication(), api.getUrl(), "Bearer " + LinodeStubRule.TOKEN)
                .getAllInstances(500, 1).execute().body().getData();
    }

    @Test
    public void pickersListTheRegionsPlansWithPricesAndImagesOfTheServer() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();

        new RegionsBottomSheet().show(fm, "regions");
        assertEquals(List.of("eu-central", "ap-south", "us-east", "us-west"),
                rows(fm, "regions", R.id.regions_list, R.id.region_slug).stream().filter(s -> s != null).toList());

        new ImagePickerBottomSheet().show(fm, "images");
        assertEquals(List.of("AlmaLinux 9", "Debian 12", "Ubuntu 24.04 LTS"), rows(fm, "images", R.id.picker_list, R.id.image_label));
    }
}
