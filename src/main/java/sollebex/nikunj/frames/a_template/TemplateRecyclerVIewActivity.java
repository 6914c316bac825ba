/*
 * Builds a screen that lists photo templates in a two-column grid and, on a tap, unpacks the
 * chosen template and opens a photo selector. In onCreate a JSON asset is parsed with Gson into
 * templatesItems, and initView hands that same list to the adapter and to the click handler, so
 * the list must be filled before initView runs. A tap copies the item's zip from assets to the
 * app's external files directory, extracts it, parses the JSON inside, and stores the selection in
 * static Constant fields before starting the next activity. The numbered builder methods each
 * describe one layout in code, as corner points on a canvas whose coordinates run from 0 to 3060,
 * and append it to templateModels.
 */
package sollebex.nikunj.frames.a_template;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.a_template.adapter.TemplateAdapter;
import sollebex.nikunj.frames.a_template.model.ImageItem;
import sollebex.nikunj.frames.a_template.model.ImagePoints;
import sollebex.nikunj.frames.a_template.model.StickerItem;
import sollebex.nikunj.frames.a_template.model.TemplateFile;
import sollebex.nikunj.frames.a_template.model.TemplateModel;
import sollebex.nikunj.frames.a_template.model.TemplatesItem;
import sollebex.nikunj.frames.a_template.model.TextItem;
import sollebex.nikunj.frames.util.Constant;

/**
 * Activity state lives in plain fields, and nothing here saves or restores them. After a
 * re-creation, onCreate reloads templatesItems from the asset.
 */
public class TemplateRecyclerVIewActivity extends AppCompatActivity {

    /**
     * Set in onCreate. It is both the action bar and the view whose system UI flags
     * setLightStatusBar changes.
     */
    Toolbar toolbar;
    /**
     * Filled only by the numbered builder methods, one TemplateModel per call, in the order the
     * calls are made.
     */
    List<TemplateModel> templateModels;
    /**
     * Parsed from the bundled JSON in onCreate. It backs the grid adapter, and the click handler
     * reads it by adapter position, so both share the same indexes.
     */
    List<TemplatesItem> templatesItems;
    /**
     * Overwritten by every builder method, so after several calls it holds only the last model
     * built. Each model is also appended to templateModels.
     */
    TemplateModel templateModel;
    /**
     * Found in initView. It has no value until initView has run.
     */
    private RecyclerView recyclerViewTemplate;

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes the bytes
     * with the platform default charset. Returns null if the stream throws an IOException. Callers
     * pass the result straight to Gson, and a null string there leads to a null TemplateFile and a
     * NullPointerException that the callers catch.
     */
    public String inputStreamToString(InputStream inputStream) {
        try {
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes, 0, bytes.length);
            return new String(bytes);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Marked for Lollipop because it calls setLightStatusBar, which carries the same annotation
     * since it sets the status bar colour.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and the recycler view are looked up by id.
        // Otherwise findViewById returns null.
        setContentView(R.layout.activity_template_recycler_view);
        toolbar = findViewById(R.id.toolbar);
        setLightStatusBar(toolbar, TemplateRecyclerVIewActivity.this);
        // getSupportActionBar returns the toolbar only after this call, so the two display calls
        // below depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both lists are created empty before loading, so a failed load still leaves a list the
        // adapter can show, just with no rows.
        templateModels = new ArrayList<>();
        templatesItems = new ArrayList<>();

        try {
            // The asset path is relative to the assets root. The stream is closed as soon as its
            // text has been read, because the whole file is held as one string.
            InputStream assetStream = getAssets().open("a_template/templatejs.json");
            String str = inputStreamToString(assetStream);
            assetStream.close();
            Gson g = new Gson();
            // The top-level JSON object is mapped to TemplateFile, and its getList() entries
            // become the grid rows. If the asset is missing, the IOException branch runs. If
            // parsing yields null, getList() throws and the NullPointerException branch runs. In
            // both cases templatesItems stays empty.
            TemplateFile templateFile = g.fromJson(str, TemplateFile.class);
            templatesItems.addAll(templateFile.getList());
            Log.e("myJson","..."+templatesItems.size()+"..");

        } catch (IOException e) {
            Log.e("IOException",e.getMessage()+"...");
            e.printStackTrace();
        } catch (NullPointerException e) {
            Log.e("NullPointerException",e.getMessage()+"...");
        }

        // Called after loading in every case, including failure. A failed load shows an empty grid
        // rather than stopping the activity.
        initView();

    }


    //call this on onCreate for your toolbar, after you've called setContentView()
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setLightStatusBar(View view, Activity activity) {
        // The light status bar flag and the white bar colour apply only on Marshmallow and later.
        // On older devices the method does nothing, so white icons are never paired with a white
        // bar there. The new flag is ORed into the existing flags so other system UI flags are
        // kept.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }


    /**
     * Two axis-aligned photo slots, each given corners in the order top-left, top-right,
     * bottom-right, bottom-left. The first spans x 1715 to 2690, 975 wide. The second spans x 390
     * to 1695 and y 1375 to 2685, 1305 by 1310. Two stickers are given as four fractions each
     * between 0 and 1. There are no text items, and the model is named tmp1_demo with tmp1 as its
     * second argument.
     */
    public void first() {
        Point point1 = new Point(1715, 385);
        Point point2 = new Point(2690, 385);
        Point point3 = new Point(2690, 1358);
        Point point4 = new Point(1715, 1368);
        Point point5 = new Point(390, 1375);
        Point point6 = new Point(1695, 1375);
        Point point7 = new Point(1695, 2685);
        Point point8 = new Point(390, 2685);
        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);
        List<TextItem> textItems = new ArrayList<>();
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick2_tmp1", 0.25f, 0.20f, 0.20f, 0.20f);
        StickerItem item4 = new StickerItem("stick1_tmp1", 0.80f, 0.70f, 0.20f, 0.20f);
        stickerItems.add(item3);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp1_demo", "tmp1", imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two slots on opposite sides. One is 1561 by 1285, from (1300,595) to (2861,1880). The other
     * is 1080 by 890, from (195,1905) to (1275,2795), starting 25 below the first slot's bottom
     * edge. Each of the two stickers has its own asset name.
     */
    public void sec() {
        Point point1 = new Point(1300, 595);
        Point point2 = new Point(2861, 595);
        Point point3 = new Point(2861, 1880);
        Point point4 = new Point(1300, 1880);
        Point point5 = new Point(195, 1905);
        Point point6 = new Point(1275, 1905);
        Point point7 = new Point(1275, 2795);
        Point point8 = new Point(195, 2795);
        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);
        List<TextItem> textItems = new ArrayList<>();
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick1_tmp2", 0.80f, 0.03f, 0.40f, 0.20f);
        StickerItem item4 = new StickerItem("stick2_tmp2", 0.20f, 0.55f, 0.20f, 0.20f);
        stickerItems.add(item3);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp2_demo", "tmp2", imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * The only builder that passes a non-null first argument to ImageItem, the name tmp3_msk1, for
     * its single slot of 1592 by 2117 (x 990 to 2582, y 680 to 2797). The text and sticker lists
     * are left empty but not null.
     */
    public void third() {
        Point point1 = new Point(990, 680);
        Point point2 = new Point(2582, 680);
        Point point3 = new Point(2582, 2797);
        Point point4 = new Point(990, 2797);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem("tmp3_msk1", imagePoints1);
        imageItems.add(item1);
        List<TextItem> textItems = new ArrayList<>();
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp3_demo", "tmp3", imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three slots in a staggered layout that touch edge to edge. The top right slot ends at y
     * 1026, where the left slot starts, and the left slot ends at y 2050, where the bottom right
     * slot starts. The two right slots share x 1781 to 3060, and the left slot spans x 0 to 1308.
     * Three stickers have their own asset names.
     */
    public void four() {
        Point point1 = new Point(1781, 0);
        Point point2 = new Point(3060, 0);
        Point point3 = new Point(3060, 1026);
        Point point4 = new Point(1781, 1026);
        Point point5 = new Point(0, 1026);
        Point point6 = new Point(1308, 1026);
        Point point7 = new Point(1308, 2050);
        Point point8 = new Point(0, 2050);
        Point point9 = new Point(1781, 2050);
        Point point10 = new Point(3060, 2050);
        Point point11 = new Point(3060, 3060);
        Point point12 = new Point(1781, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item4 = new StickerItem("stick1_tmp4", 0.20f, 0.05f, 0.30f, 0.30f);
        StickerItem item5 = new StickerItem("stick2_tmp4", 0.80f, 0.50f, 0.35f, 0.35f);
        StickerItem item6 = new StickerItem("stick3_tmp4", 0.20f, 0.95f, 0.30f, 0.30f);
        stickerItems.add(item4);
        stickerItems.add(item5);
        stickerItems.add(item6);
        templateModel = new TemplateModel("tmp4_demo", "tmp4", imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three full-height strips, each 1007 wide: 0 to 1007, 1024 to 2031 and 2053 to 3060, leaving
     * gaps of 17 and 22. The second TemplateModel argument is null here, unlike most builders. The
     * one text item gives its font as a path under tmpfonts/.
     */
    public void five() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1007, 0);
        Point point3 = new Point(1007, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1024, 0);
        Point point6 = new Point(2031, 0);
        Point point7 = new Point(2031, 3060);
        Point point8 = new Point(1024, 3060);
        Point point9 = new Point(2053, 0);
        Point point10 = new Point(3060, 0);
        Point point11 = new Point(3060, 3060);
        Point point12 = new Point(2053, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        // A TextItem takes text, a font path, four fractions, an integer, a colour string and a
        // final float. In this file the final float is 0 everywhere except in twelve().
        TextItem textItem1 = new TextItem("HAPPY MOMENTS", "tmpfonts/TypoGraphica.otf", .50f, .50f, .50f, .50f, 40, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item4 = new StickerItem("stick1_tmp5", .50f, .50f, .50f, .50f);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp5_demo",null ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three strips on a shared band from y 707 to 2288, 1581 tall, with widths 956, 957 and 956
     * and gaps of 39 and 41. Two text items in the same font differ in their second fraction (.05
     * and .90) and their integer size (57 and 48). There are no stickers.
     */
    public void six() {
        Point point1 = new Point(54, 707);
        Point point2 = new Point(1010, 707);
        Point point3 = new Point(1010, 2288);
        Point point4 = new Point(54, 2288);
        Point point5 = new Point(1049, 707);
        Point point6 = new Point(2006, 707);
        Point point7 = new Point(2006, 2288);
        Point point8 = new Point(1049, 2288);
        Point point9 = new Point(2047, 707);
        Point point10 = new Point(3003, 707);
        Point point11 = new Point(3003, 2288);
        Point point12 = new Point(2047, 2288);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("MISS YOU!", "tmpfonts/Vonique 92 Regular.otf", .50f, .05f, .50f, .50f,57, "#ffffff",0f);
        TextItem textItem2 = new TextItem("With  Love  From", "tmpfonts/Vonique 92 Regular.otf", .50f, .90f, .50f, .50f,48, "#ffffff",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp6_demo","tmp6" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }



    /**
     * Splits the canvas at x 1484. The left slot is full height, and the right column is cut at y
     * 1530 into two slots that share that edge, so points 7/8 and 9/10 are equal. The text uses
     * newline characters to break into four lines, and the second model argument is null.
     */
    public void seven() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1484, 0);
        Point point3 = new Point(1484, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1484, 0);
        Point point6 = new Point(3060, 0);
        Point point7 = new Point(3060, 1530);
        Point point8 = new Point(1484, 1530);
        Point point9 = new Point(1484, 1530);
        Point point10 = new Point(3060, 1530);
        Point point11 = new Point(3060, 3060);
        Point point12 = new Point(1484, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("BLACK\nAS NIGHT\nSWEET\nAS SIN.", "tmpfonts/meiryo.ttc", .50f, .50f, .30f, .30f,57, "#000000",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item4 = new StickerItem("stick1_tmp7", .50f, .50f, .50f, .50f);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp7_demo",null ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three slots that do not touch: (268,0)-(990,1357), (1261,797)-(3060,1896) and
     * (447,2457)-(1487,3060). The first touches the top edge, the second the right edge and the
     * third the bottom edge of the 3060 canvas.
     */
    public void eight() {
        Point point1 = new Point(268, 0);
        Point point2 = new Point(990, 0);
        Point point3 = new Point(990, 1357);
        Point point4 = new Point(268, 1357);
        Point point5 = new Point(1261, 797);
        Point point6 = new Point(3060, 797);
        Point point7 = new Point(3060, 1896);
        Point point8 = new Point(1261, 1896);
        Point point9 = new Point(447, 2457);
        Point point10 = new Point(1487, 2457);
        Point point11 = new Point(1487, 3060);
        Point point12 = new Point(447, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("I LOVE\nYOU", "tmpfonts/davidbd.ttf", .07f, .60f, .30f, .30f,62, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp8_demo","tmp8" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two slots of unequal width on one band: 1908 wide (58 to 1966) and 889 wide (2074 to 2963).
     * The band ends at y 2347 for the first and 2346 for the second. The text's integer size of
     * 100 is the largest in these builders.
     */
    public void nine() {
        Point point1 = new Point(58, 224);
        Point point2 = new Point(1966, 224);
        Point point3 = new Point(1966, 2347);
        Point point4 = new Point(58, 2347);
        Point point5 = new Point(2074, 224);
        Point point6 = new Point(2963, 224);
        Point point7 = new Point(2963, 2346);
        Point point8 = new Point(2074, 2346);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Party Time", "tmpfonts/Back to Black Demo.ttf", .50f, .95f, .40f, .40f,100, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp9_demo","tmp9" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * The same split as seven() with different cut lines. The left slot spans x 0 to 1814 at full
     * height, and the right column is cut at y 1598. The text and the sticker both take 0 as their
     * first fraction, and the second model argument is null.
     */
    public void ten() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1814, 0);
        Point point3 = new Point(1814, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1814, 0);
        Point point6 = new Point(3060, 0);
        Point point7 = new Point(3060, 1598);
        Point point8 = new Point(1814, 1598);
        Point point9 = new Point(1814, 1598);
        Point point10 = new Point(3060, 1598);
        Point point11 = new Point(3060, 3060);
        Point point12 = new Point(1814, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("FUNN WITH FRIEND", "tmpfonts/AFTOM__.TTF", .0f, .78f, .50f, .50f,95, "#000000",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item4 = new StickerItem("stick1_tmp10", .0f, .80f, .50f, .50f);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp10_demo",null ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A large top-left slot of 2073 by 2388 and a narrow right slot from (2104,989) to the
     * bottom-right corner (3060,3060). They overlap in y from 989 to 2388 but are 31 apart in x.
     * Two text items share one font.
     */
    public void eleven() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(2073, 0);
        Point point3 = new Point(2073, 2388);
        Point point4 = new Point(0, 2388);
        Point point5 = new Point(2104, 989);
        Point point6 = new Point(3060, 989);
        Point point7 = new Point(3060, 3060);
        Point point8 = new Point(2104, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("ALWAYS\nBETTER\nTOGETHER", "tmpfonts/AdobeFanHeitiStd-Bold.otf", .98f, .10f, .30f, .30f,95, "#ffffff",0f);
        TextItem textItem2 = new TextItem("LOVE ONE ANOTHER", "tmpfonts/AdobeFanHeitiStd-Bold.otf", .01f, .92f, .70f, .70f,95, "#ffffff",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp11_demo","tmp11" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * The second slot (y 1024 to 2045, full width) lies fully inside the first slot's range (y 0
     * to 2045), and the third runs from 2045 to the bottom. The slots are not disjoint. The three
     * text items here are the only ones with a nonzero final float: -10, 3 and -5.
     */
    public void twelve() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(3060, 0);
        Point point3 = new Point(3060, 2045);
        Point point4 = new Point(0, 2045);
        Point point5 = new Point(0, 1024);
        Point point6 = new Point(3060, 1024);
        Point point7 = new Point(3060, 2045);
        Point point8 = new Point(0, 2045);
        Point point9 = new Point(0, 2045);
        Point point10 = new Point(3060, 2045);
        Point point11 = new Point(3060, 3060);
        Point point12 = new Point(0, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("ALWAYS", "tmpfonts/EngraversGothic-BT-Regular.ttf", .56f, .32f, .40f, .40f,95, "#000000",-10f);
        TextItem textItem2 = new TextItem("BETTER", "tmpfonts/EngraversGothic-BT-Regular.ttf", .47f, .53f, .40f, .40f,95, "#000000",3f);
        TextItem textItem3 = new TextItem("TOGETHER", "tmpfonts/EngraversGothic-BT-Regular.ttf", .56f, .67f, .48f, .48f,95, "#000000",-5f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        textItems.add(textItem3);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item4 = new StickerItem("stick1_tmp12", .50f, .50f, .50f, .50f);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp12_demo","tmp12" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * One nearly square slot from (480,414) to (2649,2585), 2169 wide. The bottom-left corner sits
     * at y 2583 rather than 2585. There is no text and no sticker.
     */
    public void thirteen() {
        Point point1 = new Point(480, 414);
        Point point2 = new Point(2649, 414);
        Point point3 = new Point(2649, 2585);
        Point point4 = new Point(480, 2583);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);
        List<TextItem> textItems = new ArrayList<>();

        List<StickerItem> stickerItems = new ArrayList<>();

        templateModel = new TemplateModel("tmp13_demo","tmp13" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two 1530-square quadrants, top-left and bottom-right, that meet only at the point
     * (1530,1530). The other two quadrants have no slot. Two text items use a second fraction of
     * .10 and .90 to sit at opposite corners.
     */
    public void fourteen() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1530, 0);
        Point point3 = new Point(1530, 1530);
        Point point4 = new Point(0, 1530);
        Point point5 = new Point(1530, 1530);
        Point point6 = new Point(3060, 1530);
        Point point7 = new Point(3060, 3060);
        Point point8 = new Point(1530, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("MOVEMENTS\n&\nMEMORIES", "tmpfonts/Futura MdCn BT-Italic.ttf", .90f, .10f, .40f, .40f,95, "#ffffff",0f);
        TextItem textItem2 = new TextItem("THANKS\nFOR THE\nMOVEMENTS", "tmpfonts/Futura MdCn BT-Italic.ttf", .10f, .90f, .40f, .40f,95, "#ffffff",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp14_demo","tmp14" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two full-height side slots, 1169 wide on the left and 1221 wide on the right (1839 to 3060),
     * leaving a 670-wide central gap. The single text item is split by newlines into six short
     * lines.
     */
    public void fifteen() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1169, 0);
        Point point3 = new Point(1169, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1839, 0);
        Point point6 = new Point(3060, 0);
        Point point7 = new Point(3060, 3060);
        Point point8 = new Point(1839, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("JUDGE\nME\nWHEN\nYOU\nARE\nPERFECT", "tmpfonts/estre.ttf", .50f, .50f, .22f, .22f,60, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp15_demo","tmp15" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three 991-wide slots along the top band, y 16 to 1676, with gaps of 22 and 25. The text
     * colour is given as eight hex digits, while most builders use six.
     */
    public void sixteen() {
        Point point1 = new Point(14, 16);
        Point point2 = new Point(1005, 16);
        Point point3 = new Point(1005, 1676);
        Point point4 = new Point(14, 1676);
        Point point5 = new Point(1027, 16);
        Point point6 = new Point(2018, 16);
        Point point7 = new Point(2018, 1676);
        Point point8 = new Point(1027, 1676);
        Point point9 = new Point(2043, 16);
        Point point10 = new Point(3034, 16);
        Point point11 = new Point(3034, 1676);
        Point point12 = new Point(2043, 1676);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Know Your Worth\nThen Add Tax", "tmpfonts/georgia_4.TTF", .50f, .80f, .70f, .70f,60, "#FF086C30",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp16_demo","tmp16" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two equal slots, 1460 wide each (32 to 1492 and 1567 to 3027), across the upper band y 19 to
     * 1635, with a 75-wide gap. The text colour again uses the eight-digit form.
     */
    public void seventeen() {
        Point point1 = new Point(32, 19);
        Point point2 = new Point(1492, 19);
        Point point3 = new Point(1492, 1635);
        Point point4 = new Point(32, 1635);
        Point point5 = new Point(1567, 19);
        Point point6 = new Point(3027, 19);
        Point point7 = new Point(3027, 1635);
        Point point8 = new Point(1567, 1635);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Be Your Self.\nThere Is No One Better", "tmpfonts/HaydonBrush_PERSONAL_USE.ttf", .50f, .80f, .70f, .70f,60, "#FF65086D",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp17_demo","tmp17" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * The lower-band counterpart of seventeen(), with two slots from y 1336 to 2962 and a text
     * item near the top at a second fraction of .15. The second slot's corners are not all
     * aligned: the top-right is at x 3026 and the bottom-right at 3036.
     */
    public void eighteen() {
        Point point1 = new Point(32, 1336);
        Point point2 = new Point(1493, 1336);
        Point point3 = new Point(1493, 2962);
        Point point4 = new Point(32, 2962);
        Point point5 = new Point(1565, 1336);
        Point point6 = new Point(3026, 1336);
        Point point7 = new Point(3036, 2962);
        Point point8 = new Point(1565, 2962);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("SUMMER\nIS\nFOREVER", "tmpfonts/Intro.otf", .50f, .15f, .30f, .30f,60, "#000000",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick1_tmp18", 0.5f, 0.17f, 0.5f, 0.5f);
        stickerItems.add(item3);
        templateModel = new TemplateModel("tmp18_demo","tmp18" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two near-square slots stacked in the right column, each about 1401 by 1401:
     * (1572,77)-(2973,1478) and (1572,1594)-(2973,2994). The single text item sits at a first
     * fraction of .10, in the empty left area.
     */
    public void nighteen() {
        Point point1 = new Point(1572, 77);
        Point point2 = new Point(2973, 77);
        Point point3 = new Point(2973, 1478);
        Point point4 = new Point(1572, 1478);
        Point point5 = new Point(1572, 1594);
        Point point6 = new Point(2973, 1594);
        Point point7 = new Point(2973, 2994);
        Point point8 = new Point(1572, 2994);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Let's\nHave\nFunn", "tmpfonts/Parisien Night Oblique.otf", .10f, .50f, .40f, .40f,60, "#000000",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp19_demo","tmp19" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A full-height left half (0 to 1530) and a bottom-right block from (1538,1539) to
     * (3060,3060). All four stickers reuse the same asset name stick1_tmp20 and differ only in
     * their fractions, which include the extremes 0 and 1.
     */
    public void twenty() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1530, 0);
        Point point3 = new Point(1530, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1538, 1539);
        Point point6 = new Point(3060, 1539);
        Point point7 = new Point(3060, 3060);
        Point point8 = new Point(1538, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Step Out\nIn Style", "tmpfonts/JASMIN.TTF", .90f, .18f, .30f, .30f,60, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick1_tmp20", .00f, .50f, .30f, .30f);
        StickerItem item4 = new StickerItem("stick1_tmp20", .50f, .05f, .30f, .30f);
        StickerItem item5 = new StickerItem("stick1_tmp20", 1f, .40f, .30f, .30f);
        StickerItem item6 = new StickerItem("stick1_tmp20", .60f, 1f, .30f, .30f);
        stickerItems.add(item3);
        stickerItems.add(item4);
        stickerItems.add(item5);
        stickerItems.add(item6);
        templateModel = new TemplateModel("tmp20_demo","tmp20" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }


    /**
     * A tilted slot whose corners are offset by the arithmetic shown. The offsets give (1560,630),
     * (2950,843), (2760,2130) and (1380,1916), so no edge is axis-aligned. The two text items
     * share the same first two fractions, .05 and .95, and differ in the third and fourth.
     */
    public void twentyone() {
        Point point1 = new Point(1560, 630);
        Point point2 = new Point(2950, 630 + 213);
        Point point3 = new Point(2950 - 190, 2130);
        Point point4 = new Point(1560 - 180, 2130 - 214);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("LIFE", "tmpfonts/Vani.ttf", .05f, .95f, .30f, .30f,60, "#ff1782",0f);
        // The literal is joined with a newline so the text renders as two lines.
        TextItem textItem2 = new TextItem("ISN'T ABOUT FINDING YOURSELF" +
                "\n" +
                "LIFE ABOUT CREATING YOURSELF", "tmpfonts/Vani.ttf", .05f, .95f, .50f, .50f,60, "#000000",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);

        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick1_tmp21", .00f, .00f, .30f, .30f);
        StickerItem item4 = new StickerItem("stick2_tmp21", .90f, .05f, .20f, .20f);
        StickerItem item5 = new StickerItem("stick3_tmp21", 1f, 1f, .30f, .30f);

        stickerItems.add(item3);
        stickerItems.add(item4);
        stickerItems.add(item5);
        templateModel = new TemplateModel("tmp21_demo","tmp21" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two equal slots 1256 wide, (246,522)-(1502,1970) and (1556,522)-(2812,1970), separated by a
     * 54-wide gap. Both are 1448 tall. One text item and no stickers.
     */
    public void twentytwo() {
        Point point1 = new Point(246, 522);
        Point point2 = new Point(1502, 522);
        Point point3 = new Point(1502, 1970);
        Point point4 = new Point(246, 1970);
        Point point5 = new Point(1556, 522);
        Point point6 = new Point(2812, 522);
        Point point7 = new Point(2812, 1970);
        Point point8 = new Point(1556, 1970);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("THE MIGHT POMP", "tmpfonts/Vonique 92 Regular.otf", .50f, .80f, .70f, .70f,60, "#000000",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp22_demo","tmp22" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two full-height side slots, 1079 and 1078 wide, with a 903-wide central gap from x 1079 to
     * 1982. The three-line text is placed at the centre, .50 and .50.
     */
    public void twentythree() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1079, 0);
        Point point3 = new Point(1079, 3060);
        Point point4 = new Point(0, 3060);
        Point point5 = new Point(1982, 0);
        Point point6 = new Point(3060, 0);
        Point point7 = new Point(3060, 3060);
        Point point8 = new Point(1982, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("BASICS\nOF\nABSTRACT", "tmpfonts/msuighur.ttf", .50f, .50f, .30f, .30f,60, "#FF022041",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp23_demo","tmp23" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A single rotated slot. Going clockwise, the edges run from (421,1026) to (2127,570), a
     * change of +1706 and -456, then +360 and +1340, then -1707 and +456, then -359 and -1340. The
     * opposite edges are nearly equal, which makes it close to a rotated rectangle. Two small
     * stickers use .1 for their third and fourth fractions.
     */
    public void twentyfour() {
        Point point1 = new Point(421, 1026);
        Point point2 = new Point(2127, 570);
        Point point3 = new Point(2487, 1910);
        Point point4 = new Point(780, 2366);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);

        List<TextItem> textItems = new ArrayList<>();

        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item2 = new StickerItem("stick1_tmp24", 0.13f, .78f, .1f, .1f);
        StickerItem item3 = new StickerItem("stick2_tmp24", .78f, .18f, .1f, .1f);
        stickerItems.add(item2);
        stickerItems.add(item3);
        templateModel = new TemplateModel("tmp24_demo","tmp24" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two slots across the middle band, y 590 to 2469, 1913 and 1108 wide, split at x 1913 and
     * 1952. The two text items use .07 and .95 as their second fraction.
     */
    public void twentyfive() {
        Point point1 = new Point(0, 590);
        Point point2 = new Point(1913, 590);
        Point point3 = new Point(1913, 2469);
        Point point4 = new Point(0, 2469);
        Point point5 = new Point(1952, 590);
        Point point6 = new Point(3060, 590);
        Point point7 = new Point(3060, 2469);
        Point point8 = new Point(1952, 2469);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("TILL THE MUSIC IS GONE", "tmpfonts/Shonarb.ttf", .50f, .07f, .70f, .70f,60, "#ffffff",0f);
        TextItem textItem2 = new TextItem("LET'S PARTY ON.", "tmpfonts/Shonarb.ttf", .50f, .95f, .50f, .50f,60, "#ffffff",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp25_demo","tmp25" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A single left-half slot, 0 to 1532, at full height. The text sits at .75, in the empty right
     * half, and one large sticker uses .7 fractions.
     */
    public void twentysix() {
        Point point1 = new Point(0, 0);
        Point point2 = new Point(1532, 0);
        Point point3 = new Point(1532, 3060);
        Point point4 = new Point(0, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("RELAXING\nMEMORIE", "tmpfonts/Slim Joe.otf", .75f, .50f, .30f, .30f,60, "#ffffff",0f);
        textItems.add(textItem1);
        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item2 = new StickerItem("stick1_tmp26", 0.5f, .5f, .7f, .7f);
        stickerItems.add(item2);

        templateModel = new TemplateModel("tmp26_demo","tmp26" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Three horizontal bands sharing x 480 to 2581, 2101 wide. Their heights are 739 (145 to 884),
     * 839 (1111 to 1950) and 839 (2096 to 2935). There is no text and no sticker.
     */
    public void twentyseven() {
        Point point1 = new Point(480, 145);
        Point point2 = new Point(2581, 145);
        Point point3 = new Point(2581, 884);
        Point point4 = new Point(480, 884);
        Point point5 = new Point(480, 1111);
        Point point6 = new Point(2581, 1111);
        Point point7 = new Point(2581, 1950);
        Point point8 = new Point(480, 1950);
        Point point9 = new Point(480, 2096);
        Point point10 = new Point(2581, 2096);
        Point point11 = new Point(2581, 2935);
        Point point12 = new Point(480, 2935);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);
        ImagePoints imagePoints3 = new ImagePoints(point9, point10, point11, point12);
        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        ImageItem item3 = new ImageItem(null, imagePoints3);
        imageItems.add(item1);
        imageItems.add(item2);
        imageItems.add(item3);
        List<TextItem> textItems = new ArrayList<>();
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp27_demo","tmp27" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A single right-half slot from x 1514 to 3060. Three text items in one font each carry their
     * own colour string, so colour is set per item, not per template.
     */
    public void twentyeight() {
        Point point1 = new Point(1514, 0);
        Point point2 = new Point(3060, 0);
        Point point3 = new Point(3060, 3060);
        Point point4 = new Point(1514, 3060);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("I", "tmpfonts/TypoGraphica.otf", .15f, .15f, .20f, .20f,60, "#f2e516",0f);
        TextItem textItem2 = new TextItem("LOVE", "tmpfonts/TypoGraphica.otf", .02f, .50f, .50f, .50f,60, "#9d0b0f",0f);
        TextItem textItem3 = new TextItem("U", "tmpfonts/TypoGraphica.otf", .15f, .90f, .20f, .20f,60, "#f2e516",0f);
        textItems.add(textItem1);
        textItems.add(textItem2);
        textItems.add(textItem3);
        List<StickerItem> stickerItems = new ArrayList<>();
        templateModel = new TemplateModel("tmp28_demo","tmp28" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * Two slots stacked in the left column, x 183 to 1341: 1418 tall (262 to 1680) and 722 tall
     * (1993 to 2715). The text is on the right at .80, and two stickers are on the left at .07 and
     * .10.
     */
    public void twentynine() {
        Point point1 = new Point(183, 262);
        Point point2 = new Point(1341, 262);
        Point point3 = new Point(1341, 1680);
        Point point4 = new Point(183, 1680);
        Point point5 = new Point(183, 1993);
        Point point6 = new Point(1341, 1993);
        Point point7 = new Point(1341, 2715);
        Point point8 = new Point(183, 2715);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);
        ImagePoints imagePoints2 = new ImagePoints(point5, point6, point7, point8);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        ImageItem item2 = new ImageItem(null, imagePoints2);
        imageItems.add(item1);
        imageItems.add(item2);

        List<TextItem> textItems = new ArrayList<>();
        TextItem textItem1 = new TextItem("Have\nA\nSip", "tmpfonts/Vonique 92 Regular.otf", .80f, .50f, .30f, .30f,60, "#FFFFFF",0f);
        textItems.add(textItem1);

        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item3 = new StickerItem("stick1_tmp29", 0.07f, .13f, .5f, .5f);
        StickerItem item4 = new StickerItem("stick2_tmp29", .10f, .87f, .38f, .38f);
        stickerItems.add(item3);
        stickerItems.add(item4);
        templateModel = new TemplateModel("tmp29_demo","tmp29" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * A single slot centred on the 3060 canvas, 766 to 2294 on each axis, 1528 wide. Its
     * bottom-left corner is given at y 2264. One sticker is at the centre, .50.
     */
    public void thirty() {
        Point point1 = new Point(766, 766);
        Point point2 = new Point(2294, 766);
        Point point3 = new Point(2294, 2294);
        Point point4 = new Point(766, 2264);

        ImagePoints imagePoints1 = new ImagePoints(point1, point2, point3, point4);

        List<ImageItem> imageItems = new ArrayList<>();
        ImageItem item1 = new ImageItem(null, imagePoints1);
        imageItems.add(item1);

        List<TextItem> textItems = new ArrayList<>();

        List<StickerItem> stickerItems = new ArrayList<>();
        StickerItem item2 = new StickerItem("stick1_tmp30", .50f, .50f, .50f, .50f);
        stickerItems.add(item2);
        templateModel = new TemplateModel("tmp30_demo","tmp30" ,imageItems, textItems, stickerItems);
        templateModels.add(templateModel);
    }

    /**
     * The layout manager must be set before items can be laid out. The staggered manager gives two
     * vertical columns whose cells can differ in height. The click listener looks rows up in
     * templatesItems by adapter position, so that list and the adapter's list must stay the same
     * object and in the same order.
     */
    private void initView() {
        recyclerViewTemplate = findViewById(R.id.recyclerViewTemplate);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerViewTemplate .setLayoutManager(mLayoutManager);
        recyclerViewTemplate.setAdapter(new TemplateAdapter(this, templatesItems));
        recyclerViewTemplate.addOnItemTouchListener(
                new RecyclerItemClickListener(TemplateRecyclerVIewActivity.this, recyclerViewTemplate, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The item's zip name is used twice: as the asset path under a_template/
                        // and as the name of the copied file. For a zip named x.zip the copy goes
                        // to <external files dir>/x.zip.
                        String zipPath=templatesItems.get(position).getZipUrl();
                        String filePath = copyFile("a_template/"+zipPath,zipPath);
                        // A null path means copyFile failed and has already logged the error, so
                        // the tap does nothing.
                        if (filePath != null){
                            try {
                                ZipFile zipFile = new ZipFile(new File(filePath));
                                // The archive is extracted into the root of the external files
                                // directory, not into a folder of its own. The file read next must
                                // therefore come from a folder inside the zip.
                                zipFile.extractAll(getExternalFilesDir(null).getAbsolutePath());
                                try {
                                    // Expects the extracted layout <external files
                                    // dir>/<name>/<name>.json, with name taken from the tapped
                                    // item. If getName() returned t1, the file read is
                                    // .../t1/t1.json. A missing file throws FileNotFoundException,
                                    // an IOException, and is logged below.
                                    File file = new File(getExternalFilesDir(null).getAbsolutePath()+"/"+templatesItems.get(position).getName()+"/"+templatesItems.get(position).getName()+".json");
                                    Log.e("file",file.getAbsolutePath()+"..");
                                    FileInputStream inputStream = new FileInputStream(file);
                                    String str = inputStreamToString(inputStream);
                                    inputStream.close();
                                    Gson g = new Gson();
                                    TemplateFile templateFile = g.fromJson(str, TemplateFile.class);
                                    // The Constant fields are written before startActivity, so
                                    // they already hold this selection when the next screen
                                    // starts. templatesPath is the folder that holds the JSON,
                                    // with a trailing separator, so a file name can be appended to
                                    // it directly.
                                    Constant.isFrame=false;
                                    Constant.isSingle=false;
                                    Constant.templatesItem= templatesItems.get(position);
                                    Constant.templatesPath= file.getParent()+File.separator;
                                    // Uses only the first model in the parsed file. The file must
                                    // therefore hold at least one model, since get(0) on an empty
                                    // list throws IndexOutOfBoundsException, which neither catch
                                    // block handles.
                                    Constant.templateModel= templateFile.getTemplateModels().get(0);
                                    Intent intent=new Intent(TemplateRecyclerVIewActivity.this,CollagePhotoSelector_new.class);
                                    startActivity(intent);
                                } catch (IOException e) {
                                    // On a read or parse failure the error is logged and no
                                    // activity is started. The extracted files stay on disk.
                                    Log.e("IOException",e.getMessage()+"...");
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    Log.e("NullPointerException",e.getMessage()+"...");
                                }
                            } catch (ZipException e) {
                                // A bad or unreadable archive is logged, and the tap has no
                                // further effect.
                                Log.e("this", "exception" + e);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
}


    /**
     * Copies one asset to the app's external files directory under the given name and returns the
     * new file's path, or null after logging on any exception. This covers a missing asset and a
     * null directory, where getAbsolutePath throws.
     */
    private String copyFile(String sourePath,String nameZipFile){

        AssetManager assetManager=getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(sourePath);
            // The directory already exists in the usual case, and mkdir then just returns false.
            // Its result is not checked because any later write failure is caught below.
            File outFile = new File(getExternalFilesDir(null).getAbsolutePath());
            outFile.mkdir();
            Log.e("file1",outFile.getAbsolutePath()+"..");
            File fileExtra=new File(outFile+"/"+nameZipFile);
            // The FileOutputStream below truncates an existing file, so tapping the same item
            // again overwrites the earlier copy instead of appending to it.
            if (!fileExtra.exists()){
                fileExtra.createNewFile();
            }
            out = new FileOutputStream(fileExtra);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1. Only the count actually read is
            // written, so a short last chunk (say 300 bytes) adds exactly 300 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            // Reached only after both streams were flushed and closed, so the returned path points
            // at a complete file.
            return fileExtra.getPath();
        } catch (Exception e) {
            Log.e("tag", e.getMessage() + "..");
        } finally {
            // The finally block closes both streams again. This releases them when an exception
            // was thrown before the explicit close calls, and close errors are ignored because the
            // outcome is already decided.
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
        // Reached only through the catch block, which the caller's null check relies on.
        return null;
    }

}
