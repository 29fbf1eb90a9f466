package com.quavifen.nexnode.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.volumes.DataItem;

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
 * The instance screen's firewall picker and volume sheets, against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumesAndFirewallsTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    private BaseActivity activity;
    private FragmentManager fm;

    @Before
    public void setUp() {
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firewallPickerListsTheFirewallsAndHandsOnThePickedOne() {
        List<com.quavifen.nexnode.models.firewall.DataItem> picked = new ArrayList<>();
        FirewallPickerBottomSheet sheet = new FirewallPickerBottomSheet();
        sheet.setOnFirewallSelectedListener(picked::add);
        sheet.show(fm, "firewallPickerSheet");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.requireView().findViewById(R.id.picker_list);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 2);

        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12, picked.get(0).getId());
        assertEquals("db-firewall", picked.get(0).getLabel());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void createVolumeRefusesAnEmptyLabelAndAnOutOfRangeSizeThenCreates() throws Exception {
        CreateVolumeBottomSheet sheet = CreateVolumeBottomSheet.newInstance("us-east", "Newark, NJ");
        sheet.show(fm, "createVolumeSheet");
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        EditText label = root.findViewById(R.id.label_input);
        EditText size = root.findViewById(R.id.size_input);
        View submit = root.findViewById(R.id.btn_submit);

        submit.performClick();
        assertEquals(activity.getString(R.string.label_required), ShadowToast.getTextOfLatestToast());

        label.setText("backups");
        size.setText("5");
        submit.performClick();
        assertEquals(activity.getString(R.string.size_range_error, 10, 10240), ShadowToast.getTextOfLatestToast());

        size.setText("30");
        submit.performClick();
        LinodeStubRule.await(() -> !sheet.isAdded());
        assertEquals(activity.getString(R.string.volume_created), ShadowToast.getTextOfLatestToast());

        boolean found = false;
        for (DataItem volume : RetrofitClient.getApiInterface(activity).getVolumes(null, 50, 1).execute().body().getData()) {
            found |= "backups".equals(volume.getLabel()) && volume.getSize() == 30 && "us-east".equals(volume.getRegion());
        }
        assertTrue(found);
    }
}
