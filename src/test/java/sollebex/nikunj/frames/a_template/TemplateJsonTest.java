/*
 * Parses the bundled template index asset with Gson into TemplateFile and checks its first entry.
 * It then opens the t1.zip asset and advances the zip stream to the entry t1/t1.json. It parses
 * that entry into a TemplateFile and checks its first TemplateModel field by field: background,
 * image cell polygon, text item and sticker item.
 */
package sollebex.nikunj.frames.a_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sollebex.nikunj.frames.a_template.model.ImageItem;
import sollebex.nikunj.frames.a_template.model.StickerItem;
import sollebex.nikunj.frames.a_template.model.TemplateFile;
import sollebex.nikunj.frames.a_template.model.TemplateModel;
import sollebex.nikunj.frames.a_template.model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class TemplateJsonTest {

    @Test
    public void bundledTemplateJsonParsesIntoTheModel() throws Exception {
        TemplateFile list = new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("a_template/templatejs.json")), TemplateFile.class);
        assertEquals("t1.zip", list.getList().get(0).getZipUrl());
        assertEquals("t1", list.getList().get(0).getName());

        ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getAssets().open("a_template/t1.zip"));
        ZipEntry entry;
        // Each getNextEntry call positions the stream at the start of the next entry's data, so
        // the loop stops with the stream ready to read t1/t1.json; if no entry has that name,
        // getNextEntry returns null and the test ends with an exception.
        while (!(entry = zip.getNextEntry()).getName().equals("t1/t1.json")) {
        }
        // The reader sees the zip stream only up to the end of the current entry, so Gson parses
        // exactly the t1.json content.
        TemplateModel model = new Gson().fromJson(new InputStreamReader(zip), TemplateFile.class).getTemplateModels().get(0);
        assertEquals("bg.png", model.getBgUrl());
        ImageItem first = model.getImageItem().get(0);
        assertNull(first.getMaskimage());
        // The cell is a four-point polygon, and point 2 (1480,2000) is the lower-right corner of
        // cell 1 that TemplateComposeTest samples inside.
        assertEquals(4, first.getPointList().size());
        assertEquals(1480, first.getPointList().get(2).x);
        assertEquals(2000, first.getPointList().get(2).y);
        TextItem text = model.getTextItems().get(0);
        assertEquals("HAPPY MOMENTS", text.getText());
        assertEquals("tmpfonts/TypoGraphica.otf", text.getTypeFace());
        assertEquals(60, text.getSize());
        // Position and size fields are floats, compared with a tolerance of 1e-6.
        assertEquals(0.95f, text.getYpos(), 1e-6);
        assertEquals("#7a3b00", text.getTextColor());
        StickerItem sticker = model.getStickerItems().get(0);
        assertEquals("sticker1.png", sticker.getName());
        assertEquals(0.9f, sticker.getXpos(), 1e-6);
        assertEquals(0.12f, sticker.getHeight(), 1e-6);
    }
}
