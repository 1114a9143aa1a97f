/*
 * Checks, on a Robolectric activity, that AdsLoader puts exactly one expected view into a
 * container for each network and ad kind, that generated resource ids resolve to names in the app
 * package, and that every view binding inflates with all its fields bound.
 */
package com.ralnofen.facezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.ralnofen.facezone.model.ads.AdType;
import com.ralnofen.facezone.model.ads.AdsLoader;

import org.junit.Test;

import java.lang.reflect.Field;

/** Ads through AdsLoader, view bindings. */
public class AdsBindingsTest extends AppTest {

    /**
     * Builds a LinearLayout on the loader's activity, has the loader fill it, and returns the
     * single child; more or fewer children fail the test.
     */
    private static View fill(AdsLoader loader, boolean banner) {
        LinearLayout container = new LinearLayout(loader.getActivity());
        if (banner) loader.setUpBannerAd(container);
        else loader.setUpNativeAd(container);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void adsLoaderFillsContainersFromTheChosenNetwork() {
        AppCompatActivity activity = launch(NotificatinsActivity.class);
        View admobBanner = fill(AdsLoader.getInstance(activity), true);
        assertTrue(admobBanner instanceof com.google.android.gms.ads.AdView);
        // The banner is read as a TextView, and the test expects its text to be "Ad".
        assertEquals("Ad", ((TextView) admobBanner).getText().toString());
        // getInstance without a type and with ADMOB should both give AdMob; the native path must
        // hold a TemplateView under my_template.
        assertTrue(fill(AdsLoader.getInstance(activity, AdType.ADMOB), false).findViewById(R.id.my_template) instanceof TemplateView);

        View metaBanner = fill(AdsLoader.getInstance(activity, AdType.META), true);
        assertTrue(metaBanner instanceof com.facebook.ads.AdView);
        assertEquals("Ad", ((TextView) metaBanner).getText().toString());
        View metaNative = fill(AdsLoader.getInstance(activity, AdType.META), false);
        assertTrue(metaNative instanceof NativeAdLayout);
        assertNotNull(metaNative.findViewById(R.id.native_ad_media));
    }

    @Test
    public void checkedInResourceIdsNameTheResourcesTheAppDefines() throws Exception {
        Resources resources = context().getResources();
        int defined = 0;
        for (Class<?> r : new Class<?>[]{R.class, androidx.cardview.R.class, androidx.recyclerview.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // styleable fields are int arrays or indexes, not resource ids, so they are
                // skipped.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    // Style field names use underscores where resource names use dots, so a field
                    // A_B of class style must resolve to com.ralnofen.facezone:style/A.B.
                    String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                    try {
                        assertEquals("com.ralnofen.facezone:" + type.getSimpleName() + "/" + name, resources.getResourceName(field.getInt(null)));
                        defined++;
                    } catch (Resources.NotFoundException undefined) {
                        // the app does not use this resource
                    }
                }
            }
        }
        // The count keeps the test from passing when almost no field resolves.
        assertTrue(defined > 250);
    }

    @Test
    public void everyBindingInflatesItsLayoutWithEveryView() throws Exception {
        String[] bindings = {"ActivityShowMyDetails", "ActivityShowUserDetails", "ActivitySplash", "ActivityTermsAndConditions",
                "ActivityTest2", "ActivityTest", "ActivityTestNamindu", "CommentView", "CustomLoadingLayout", "DialogAppExit",
                "ErrorMessage", "FragmentComentDialogListDialog", "FragmentComments", "FragmentHome", "FragmentMatchedUsers",
                "FragmentUser", "MatchedUserView", "NativeAdLayout", "SmallNativeAdLayout", "SpinnerList", "SuccessMessage",
                "SwipeCardView", "UserCardView"};
        LayoutInflater inflater = launch(NotificatinsActivity.class).getLayoutInflater();
        for (String name : bindings) {
            Class<?> type = Class.forName("com.ralnofen.facezone.databinding." + name + "Binding");
            // Each binding class is loaded by name, and its one-argument static inflate is called
            // through reflection with the launched activity's inflater.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Every public field is a bound view, so a null means the layout lacks a view the
                // binding expects.
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
    }
}
