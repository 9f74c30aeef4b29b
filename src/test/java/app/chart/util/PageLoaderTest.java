/*
 * Checks that a language without an asset folder yields no pages, and that French yields three
 * categories whose thumbnails sit under pages/<title>/thumb.png.
 */
package app.chart.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tracker.model.AssetCategory;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void languageWithoutFolderGivesNoPages() {
        assertTrue(PageLoader.loadPages("German").isEmpty());
        assertTrue(new AssetCategory("x", "blood_pressure_pages/German/pages", "German").listAssets().isEmpty());

        List<AssetCategory> french = PageLoader.loadPages("French");
        assertEquals(3, french.size());
        // The first item's thumbnail path is built from its category's title.
        assertEquals("blood_pressure_pages/French/pages/" + french.get(0).title + "/thumb.png", french.get(0).items.get(0).thumb);
    }
}
