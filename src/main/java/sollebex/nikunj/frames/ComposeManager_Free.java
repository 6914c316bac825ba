/*
 * Builds and serves catalogues of preset collage layouts, each a named FrameLayoutInfo_Free
 * holding ComposeLayoutInfo_Free slots that carry a position, a center-align flag, a rotateRadius
 * and a scale. Two catalogues are kept, one per FreeComposeType, and each is filled lazily.
 * allItems checks whether the matching list is still empty, runs that list's install method if so,
 * and returns the list itself. itemsOfPhotoNumber sits on top of allItems and keeps only presets
 * whose layoutInfoes count equals the requested number, so callers never call the install methods
 * directly. Both lists are shared state, and every caller sees the same cached preset objects.
 */
package sollebex.nikunj.frames;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Neither cache is static, so each instance builds and holds its own copy of the presets. Code
 * that creates several managers pays the build cost once per instance, and changes made through
 * one instance's lists are not seen by another.
 */
public class ComposeManager_Free {

    /**
     * Selects which catalogue allItems returns: COMPOSE_11 maps to mFreeComposeList and COMPOSE_43
     * maps to rectFreeComposeList. Any other value, including null, falls through to an empty list
     * that is not cached.
     */
    public enum FreeComposeType {
        COMPOSE_11,
        COMPOSE_43
    }

    /**
     * Cache for COMPOSE_11 presets, filled by preInstall on first demand. It starts empty, and
     * allItems reads empty as "not yet built". Anything that puts entries here before the first
     * allItems call would stop preInstall from ever running.
     */
    private List<FrameLayoutInfo_Free> mFreeComposeList = new ArrayList<>();
    /**
     * Cache for COMPOSE_43 presets, filled by preRectInstall under the same rule as
     * mFreeComposeList: the list is built only while it is empty.
     */
    private List<FrameLayoutInfo_Free> rectFreeComposeList = new ArrayList<>();

    /**
     * Returns a new list holding only the presets of the chosen type whose layoutInfoes size
     * equals photoNumber, in catalogue order. The list is new, but its elements are the cached
     * preset objects, so changing one changes it for every later caller. For example, COMPOSE_11
     * with 2 returns the frames named freetwo1 to freetwo6, in that order, when each of them holds
     * two entries. A null type, or a zero or negative count, gives an empty list rather than null.
     */
    public List<FrameLayoutInfo_Free> itemsOfPhotoNumber(FreeComposeType type, int photoNumber) {
        // Going through allItems rather than reading the fields directly means the catalogue is
        // built on first use, even when this is the first call made on the manager.
        List<FrameLayoutInfo_Free> list = allItems(type);
        // A separate result list is built so that filtering never removes entries from the shared
        // cache that allItems returns.
        List<FrameLayoutInfo_Free> retList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FrameLayoutInfo_Free layoutInfo = list.get(i);
            // Only exact equality counts. A request for 5 does not fall back to presets with fewer
            // or more entries, so a count that no preset has gives an empty result.
            if (layoutInfo.layoutInfoes.size() == photoNumber) {
                retList.add(layoutInfo);
            }
        }
        return retList;
    }

    /**
     * Returns the live cached list for the type and builds it first if it is empty. Because the
     * field itself is returned, a caller that adds or removes entries changes the catalogue for
     * everyone. A caller that clears it makes the next call rebuild it from scratch. A type not
     * handled here gets a brand-new empty list that is tied to neither field.
     */
    public List<FrameLayoutInfo_Free> allItems(FreeComposeType type) {

        // Enum constants are singletons, so identity comparison is enough. A null type matches
        // neither branch and reaches the final return without throwing.
        if (type == FreeComposeType.COMPOSE_11) {
            // Emptiness is the only build guard. In normal use the install runs once per instance,
            // and a list that already holds any entries is returned as is, never rebuilt or topped
            // up.
            if (mFreeComposeList.size() == 0) {
                preInstall();
            }
            return mFreeComposeList;
        } else if (type == FreeComposeType.COMPOSE_43) {
            // Same lazy pattern as the COMPOSE_11 branch, applied to the second catalogue, which
            // preRectInstall fills.
            if (rectFreeComposeList.size() == 0) {
                preRectInstall();
            }
            return rectFreeComposeList;
        }

        // Reached only for a type not matched above, such as null. Returning an empty list instead
        // of null lets itemsOfPhotoNumber loop over the result without a null check.
        return new ArrayList<>();
    }

    /**
     * Appends every COMPOSE_11 preset to mFreeComposeList in a fixed order, grouped by the number
     * of slots: three one-slot presets first, then six presets each for two up to nine slots. The
     * list is never cleared here, so running this on a list that already has entries would add
     * every preset a second time; allItems calls it only when the list is empty. Each preset
     * follows the same steps: create the frame, name it, create, fill and attach each slot in
     * turn, then add the frame.
     */
    private void preInstall() {

        FrameLayoutInfo_Free freeLayout = new FrameLayoutInfo_Free();
        ComposeLayoutInfo_Free freecompose = new ComposeLayoutInfo_Free();

        // Every preset starts from a new frame object, so no two entries in the catalogue share a
        // frame instance.
        freeLayout = new FrameLayoutInfo_Free();
        // The name is the only identifier set on a frame here. Names are a word for the slot count
        // plus a sequence number, and none repeats within this list, so a name picks out exactly
        // one preset.
        freeLayout.setName("freeone1");
        freecompose = new ComposeLayoutInfo_Free();
        // Every slot built in this method sets isCenterAlignMode to true, so every position below
        // is paired with that mode. All three one-slot presets use the point (153, 153).
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        // 1.5 is the largest scale used in this method. Apart from these one-slot presets, it
        // appears only on the first slot of freetwo1.
        freecompose.scale = 1.5f;
        freeLayout.addLayoutInfo(freecompose);

        // The order of adds here is the catalogue order, and itemsOfPhotoNumber keeps that order
        // in its results.
        mFreeComposeList.add(freeLayout);

        // freeone2
        freeLayout = new FrameLayoutInfo_Free();
        // Identical to freeone1 except for rotateRadius. Across freeone1, freeone2 and freeone3
        // the values are 0, -0.3 and 0.3, with the same point and the same 1.5 scale.
        freeLayout.setName("freeone2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.3f;
        freecompose.scale = 1.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeone3
        freeLayout = new FrameLayoutInfo_Free();
        freeLayout.setName("freeone3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        // Same magnitude as freeone2's value with the opposite sign. Position and scale are
        // unchanged, so this value alone tells the two presets apart.
        freecompose.rotateRadius = 0.3f;
        freecompose.scale = 1.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // 2 items
        // freetwo1
        freeLayout = new FrameLayoutInfo_Free();
        // Both slots share x = 153 and differ only in y (100 and 230), a gap of 130, so they stand
        // in one column. The slot with the smaller y is the larger one, at scale 1.5 against 0.8.
        freeLayout.setName("freetwo1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 100);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 1.5f;
        freeLayout.addLayoutInfo(freecompose);
        // The variable is pointed at a new object before the second slot's fields are set, so the
        // values just given to the first slot are left untouched on the object that was already
        // passed to addLayoutInfo.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freetwo2
        freeLayout = new FrameLayoutInfo_Free();
        // The slots at (206, 106) and (100, 200) sit in opposite quarters and share scale 1.1.
        // Their rotations, -0.05 and 0.2, differ in both sign and size.
        freeLayout.setName("freetwo2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(206, 106);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(100, 200);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freetwo3
        freeLayout = new FrameLayoutInfo_Free();
        // Diagonal pair at (106, 106) and (206, 206): both coordinates grow by 100 from the first
        // slot to the second. Scale is 1.1 for both, and the rotations are -0.1 and 0.1.
        freeLayout.setName("freetwo3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(106, 106);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(206, 206);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freetwo4
        freeLayout = new FrameLayoutInfo_Free();
        // The first slot is the larger, 1.3 at (115, 180), and the second the smaller, 0.8 at
        // (230, 80). Their rotations of 0.2 and -0.3 have opposite signs.
        freeLayout.setName("freetwo4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(115, 180);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 1.3f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 80);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.3f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freetwo5
        freeLayout = new FrameLayoutInfo_Free();
        // The second slot, at (183, 61), has scale 0.55, the smallest in the two-slot group,
        // beside a 1.2 slot at (153, 198). It sets rotateRadius before isCenterAlignMode. The
        // order does not matter, because both are plain field writes made before addLayoutInfo.
        freeLayout.setName("freetwo5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 198);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(183, 61);
        freecompose.rotateRadius = -0.3f;
        freecompose.isCenterAlignMode = true;
        freecompose.scale = 0.55f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freetwo6
        freeLayout = new FrameLayoutInfo_Free();
        // Side-by-side pair on y = 153 at x 85 and 220. Both have scale 0.8, with rotations of 0.2
        // and -0.2.
        freeLayout.setName("freetwo6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(85, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(220, 153);
        freecompose.rotateRadius = -0.2f;
        freecompose.isCenterAlignMode = true;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // 3 items
        // freethree1
        freeLayout = new FrameLayoutInfo_Free();
        // One large slot, scale 1.2, at (153, 204) below two 0.6 slots at y = 70. The small slots
        // sit at x 96 and 210, each 57 from 153 on opposite sides, with rotations of -0.2 and 0.2.
        freeLayout.setName("freethree1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 204);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(96, 70);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(210, 70);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freethree2
        freeLayout = new FrameLayoutInfo_Free();
        // The large 1.2 slot sits at (96, 153). The two 0.8 slots share x = 230 at y 75 and 231,
        // which are 78 below and above 153, and both are rotated -0.2.
        freeLayout.setName("freethree2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(96, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 231);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freethree3
        freeLayout = new FrameLayoutInfo_Free();
        // Three equal 0.8 slots along a diagonal at (70, 70), (153, 153) and (230, 235). Only the
        // middle slot is rotated, at 0.2.
        freeLayout.setName("freethree3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 70);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 235);
        freecompose.rotateRadius = 0.0f;
        freecompose.isCenterAlignMode = true;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freethree4
        freeLayout = new FrameLayoutInfo_Free();
        // Three slots of equal 0.9 scale at (85, 85), (140, 221) and (230, 100), rotated 0.2, -0.2
        // and -0.1. No slot stands out by size.
        freeLayout.setName("freethree4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(85, 85);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(140, 221);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 100);
        freecompose.rotateRadius = -0.1f;
        freecompose.isCenterAlignMode = true;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freethree5
        freeLayout = new FrameLayoutInfo_Free();
        // Same scales, x positions and rotations as freethree1, with the rows swapped: the 1.2
        // slot moves up to y = 100, and the two 0.6 slots at x 96 and 210 move down to y = 230.
        freeLayout.setName("freethree5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 100);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(96, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(210, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freethree6
        freeLayout = new FrameLayoutInfo_Free();
        // Same scales and rotations as freethree3, with the x values swapped end for end: (230,
        // 70), (153, 153) and (70, 235). The diagonal therefore runs the other way.
        freeLayout.setName("freethree6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 70);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 235);
        freecompose.rotateRadius = 0.0f;
        freecompose.isCenterAlignMode = true;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freefour1
        freeLayout = new FrameLayoutInfo_Free();
        // Four 0.8 slots in a diamond. Two unrotated slots sit on x = 138 at y 60 and 240, and two
        // sit on y = 158 at x 90 and 210, rotated -0.2 and 0.2.
        freeLayout.setName("freefour1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(138, 60);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        // Setting isCenterAlignMode before position here, unlike most slots, has no effect on the
        // result, since each field is written once before the slot is attached.
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(138, 240);
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(90, 158);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(210, 158);
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefour2
        freeLayout = new FrameLayoutInfo_Free();
        // Two 1.0 slots on one diagonal at (90, 216) and (210, 95), and two 0.7 slots on the other
        // diagonal at (71, 71) and (235, 235), with small rotations between -0.15 and 0.15.
        freeLayout.setName("freefour2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(90, 216);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(210, 95);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.15f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(71, 71);
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.7f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(235, 235);
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.7f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefour3

        freeLayout = new FrameLayoutInfo_Free();
        // One 1.2 slot at (96, 153) beside a column of three 0.6 slots at x 234, 225 and 234. The
        // column's y values are 60, 153 and 246, each 93 apart.
        freeLayout.setName("freefour3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(96, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(234, 60);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(225, 153);
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(234, 246);
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefour4
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.2 slot at (153, 100) above a row of three 0.6 slots at y = 247. The row's x values
        // are 70, 153 and 236, each 83 apart, with rotations of 0.15, 0 and 0.1.
        freeLayout.setName("freefour4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 100);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 247);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(153, 247);
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(236, 247);
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);



        // freefour5
        freeLayout = new FrameLayoutInfo_Free();
        // The arrangement of freefour3 swapped left for right. The 1.2 slot sits at (210, 153),
        // and the 0.6 column sits at x 72, 81 and 72, keeping y 60, 153 and 246 and rotations of
        // 0.15, -0.2 and 0.1.
        freeLayout.setName("freefour5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(210, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(72, 60);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(81, 153);
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(72, 246);
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefour6
        freeLayout = new FrameLayoutInfo_Free();
        // freefour4 with its parts swapped top for bottom. The three 0.6 slots sit at y = 60 with
        // the same x values and rotations, and the large slot, here 1.3 rather than 1.2, sits at
        // (153, 200).
        freeLayout.setName("freefour6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 200);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.3f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 60);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(153, 60);
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.isCenterAlignMode = true;
        freecompose.position = new Point(236, 60);
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefive1
        freeLayout = new FrameLayoutInfo_Free();
        // Three 0.6 slots across the top at y 76, 60 and 76, rotated -0.1, 0 and 0.1, above two
        // unrotated 0.8 slots at (92, 214) and (214, 214).
        freeLayout.setName("freefive1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 60);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 214);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 214);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefive2
        freeLayout = new FrameLayoutInfo_Free();
        // Four unrotated 0.6 slots, one at each combination of x 75 or 225 and y 51 or 255, are
        // attached first. The larger 0.8 slot at (153, 153) is attached last.
        freeLayout.setName("freefive2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 51);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 51);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 255);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 255);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        // Attached after the four small slots, so among this preset's slots it comes fifth rather
        // than first, unlike the larger slot in most other presets.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefive3
        freeLayout = new FrameLayoutInfo_Free();
        // Five equal 0.8 slots spread over the area, with small rotations from -0.1 to 0.12. None
        // stands out by scale.
        freeLayout.setName("freefive3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 143);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(143, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(246, 123);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.12f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(103, 246);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 240);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        //freefive4
        freeLayout = new FrameLayoutInfo_Free();
        // Two 0.8 slots stacked on x = 92 at y 76 and 214, beside three 0.6 slots at x 230, 214
        // and 230 and y 61, 138 and 230.
        freeLayout.setName("freefive4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 214);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freefive5
        freeLayout = new FrameLayoutInfo_Free();
        // freefive1 with its parts swapped top for bottom. The three-slot 0.6 row sits low at y
        // 230, 246 and 230, and the two 0.8 slots sit above it at y = 92.
        freeLayout.setName("freefive5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 246);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 92);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 92);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freefive6
        freeLayout = new FrameLayoutInfo_Free();
        // freefive4 swapped left for right. The two 0.8 slots move to x = 214 and the three 0.6
        // slots to x 76, 92 and 76, keeping y 61, 138 and 230 and rotations of -0.1, 0.05 and
        // -0.1.
        freeLayout.setName("freefive6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 214);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freesix1
        freeLayout = new FrameLayoutInfo_Free();
        // Two 0.9 slots on a diagonal at (102, 75) and (204, 225). Each is paired with two 0.5
        // slots in a free corner: x 225 at y 45 and 125, and x 75 at y 185 and 250.
        freeLayout.setName("freesix1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(102, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 45);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 125);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 185);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(204, 225);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freesix2
        freeLayout = new FrameLayoutInfo_Free();
        // One 1.2 slot at (200, 183) framed by five 0.6 slots along the left edge (x = 45) and the
        // top edge (y = 46). The point (45, 46) belongs to both edges.
        freeLayout.setName("freesix2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(200, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(45, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(45, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(45, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(145, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freesix3
        freeLayout = new FrameLayoutInfo_Free();
        // A two-by-three grid of 0.6 slots: columns at x 92 and 214, rows at y 61, 153 and 245,
        // each row 92 apart. Rotations are small, from -0.1 to 0.1.
        freeLayout.setName("freesix3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freesix4
        freeLayout = new FrameLayoutInfo_Free();
        // Two 1.0 slots stacked at x = 199, y 76 and 230, beside a column of four 0.5 slots at x =
        // 70, y 46, 110, 180 and 245.
        freeLayout.setName("freesix4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 110);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 180);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freesix5
        freeLayout = new FrameLayoutInfo_Free();
        // Two columns of three 0.8 slots at x 75 and 225, rows at y 75, 150 and 225. freeeight4
        // uses these same six rotations with the columns moved out to x 60 and 240.
        freeLayout.setName("freesix5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 150);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.15f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(75, 225);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.12f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 150);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(225, 225);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freesix6
        freeLayout = new FrameLayoutInfo_Free();
        // freesix4 swapped left for right. The two 1.0 slots sit at x = 107 and the four 0.5 slots
        // at x = 236, with the same y values as freesix4.
        freeLayout.setName("freesix6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(107, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(107, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(236, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(236, 110);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(236, 180);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(236, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven1
        freeLayout = new FrameLayoutInfo_Free();
        // Rows of two, three and two slots, all at scale 0.6. The top row is at y = 46, the middle
        // row at y = 138 with x 61, 153 and 245 (92 apart), and the bottom row at y = 240.
        freeLayout.setName("freeseven1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(61, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 138);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 240);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(200, 240);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven2
        freeLayout = new FrameLayoutInfo_Free();
        // A 0.9 centre slot at (153, 153) is attached first, with rows of three 0.6 slots above (y
        // = 50) and below (y = 250) at x 60, 153 and 240.
        freeLayout.setName("freeseven2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven3
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.2 centre slot flanked on y = 153 by two 0.4 slots at x 50 and 250, the smallest
        // scale in this group. Four 0.6 corner slots are rotated 0.2 or -0.2.
        freeLayout.setName("freeseven3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.2f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(50, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(250, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(65, 55);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 55);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(65, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven4
        freeLayout = new FrameLayoutInfo_Free();
        // No slot is rotated. A column of three 0.8 slots sits near x 80 to 95. Four 0.6 slots
        // alternate between x 230 and 199 going down through y 46, 107, 168 and 240.
        freeLayout.setName("freeseven4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(95, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(80, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(95, 230);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 107);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 168);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 240);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven5
        freeLayout = new FrameLayoutInfo_Free();
        // Four 0.5 slots at x = 70, spaced 61 apart in y from 61 to 244, with rotations
        // alternating -0.2 and 0.2. Beside them are three 0.7 slots at x = 199.
        freeLayout.setName("freeseven5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 122);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 244);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.7f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.7f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 244);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.7f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeseven6
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.1 slot at (100, 90), two 0.5 slots to its right at x = 230, and a bottom row of four
        // 0.6 slots at y = 224 whose rotations go -0.3, -0.1, 0.1 and 0.3 from left to right.
        freeLayout.setName("freeseven6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(100, 90);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 45);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 130);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(50, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(120, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(180, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // 8 items
        // freeeight1
        freeLayout = new FrameLayoutInfo_Free();
        // Four 0.8 slots at the corners, x 92 or 214 and y 61 or 235, rotated only on the lower
        // pair.
        freeLayout.setName("freeeight1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(92, 235);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(214, 235);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        // The second group, four 0.4 slots on y = 153 at x 61, 122, 183 and 245 (about 61 apart),
        // is attached after the four corner slots.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(61, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(122, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.05f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(183, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeeight2
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.0 slot at (107, 76), two 0.4 slots beside it at x = 245, and a row of three 0.4
        // slots at y = 183 with x 61, 153 and 245.
        freeLayout.setName("freeeight2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(107, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 47);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 110);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(61, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);

        // Two 0.6 slots at y = 260, x 76 and 230, complete the eight. freeeight6 reuses these two
        // points and the 0.4 row above.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeeight3
        freeLayout = new FrameLayoutInfo_Free();
        // Eight unrotated 0.6 slots in staggered pairs at y 46, 107, 199 and 260. The first three
        // rows alternate between x 107/230 and 76/199.
        freeLayout.setName("freeeight3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(107, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 107);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(199, 107);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(107, 199);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 199);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        // The last row breaks the alternation and uses x 76 and 230, the same pair as the bottom
        // rows of freeeight2 and freeeight6.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freeeight4
        freeLayout = new FrameLayoutInfo_Free();
        // The six slots of freesix5 with the columns pushed out to x 60 and 240 and the same
        // rotations kept.
        freeLayout.setName("freeeight4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 150);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.15f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 225);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.12f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 75);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 150);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 225);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        // Two more 0.8 slots in the freed middle column, at (153, 100) and (153, 200), bring the
        // count to eight. They are attached after the side columns.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 100);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 200);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeeight5
        freeLayout = new FrameLayoutInfo_Free();
        // A 0.9 centre slot and a top row of four slots at y = 50. The row uses 0.4 on the ends (x
        // 50 and 250) and 0.5 in the middle (x 120 and 180).
        freeLayout.setName("freeeight5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(50, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(120, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(180, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(250, 50);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);

        // A bottom row of three 0.6 slots at y = 250, x 60, 153 and 240, rotated -0.1, 0.1 and 0.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freeeight6
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.0 slot at (200, 76) with two 0.6 slots beside it at x = 70, then the bottom pair
        // from freeeight2 at y = 260.
        freeLayout.setName("freeeight6");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(200, 76);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 47);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(70, 110);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(76, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(230, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        // The row of three 0.4 slots at y = 183 is attached last here, whereas freeeight2 attaches
        // it before the y = 260 pair. The points match, but their place in the slot order differs.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(61, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.4f;
        freeLayout.addLayoutInfo(freecompose);
        mFreeComposeList.add(freeLayout);

        // 9 items

        // freenine1
        freeLayout = new FrameLayoutInfo_Free();
        // A 0.9 centre slot at (153, 153) attached first, flanked by 0.5 slots at x 55 and 245 on
        // the same row.
        freeLayout.setName("freenine1");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.9f;
        freeLayout.addLayoutInfo(freecompose);

        // The six remaining slots form rows of three 0.6 slots at y 46 and 245 with x 60, 153 and
        // 245, giving nine slots in all.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(55, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.15f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.05f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 46);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(60, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 245);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freenine2
        freeLayout = new FrameLayoutInfo_Free();
        // A 1.1 centre slot ringed by eight unrotated 0.5 slots: four near the top at y 35 to 40
        // and four near the bottom at y 250 to 264, with y varying slightly within each row.
        freeLayout.setName("freenine2");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 153);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.1f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(45, 40);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(110, 35);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(178, 40);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(250, 35);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        // The bottom four are attached from right to left, x 250, 183, 120 and 52, while the top
        // four run from left to right.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(250, 250);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(183, 264);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(120, 262);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(52, 260);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freenine3
        freeLayout = new FrameLayoutInfo_Free();
        // Two 0.8 slots stacked at x = 72, y 62 and 160, and a two-by-two block of 0.6 slots at x
        // 168 and 260, y 55 and 140.
        freeLayout.setName("freenine3");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(72, 62);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(72, 160);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.8f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(168, 55);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(260, 55);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(168, 140);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(260, 140);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(61, 235);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        // These two slots and the one before them form a bottom row of three 0.6 slots at y = 235,
        // rotated -0.2, 0 and 0.2 from left to right.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 235);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(245, 235);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.2f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freenine4
        freeLayout = new FrameLayoutInfo_Free();
        // Keeps freeseven6's bottom row exactly (y = 224, rotations from -0.3 to 0.3). Above it
        // are a 1.0 slot at (80, 90) and a two-by-two block of 0.5 slots at x 183 and 255, y 45
        // and 130.
        freeLayout.setName("freenine4");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(80, 90);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(183, 45);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(255, 45);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(183, 130);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(255, 130);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(50, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(120, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(180, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 224);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);


        // freenine5
        freeLayout = new FrameLayoutInfo_Free();
        // No slot is rotated: a 1.0 slot at (115, 91), two 0.5 slots at x = 234 beside it, and two
        // rows of three 0.5 slots at y 183 and 244 with x 71, 153 and 234.
        freeLayout.setName("freenine5");
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(115, 91);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(234, 61);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(234, 122);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(71, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(234, 183);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(71, 244);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(153, 244);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(234, 244);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);

        mFreeComposeList.add(freeLayout);

        // freenine6
        freeLayout = new FrameLayoutInfo_Free();
        // freenine4's parts swapped around: the large slot moves to the lower right, the 0.5 block
        // to the lower left, and the rotated 0.6 row to the top.
        freeLayout.setName("freenine6");


        // The 1.0 slot at (226, 216) is still attached first. The block of four 0.5 slots at x 51
        // and 123, y 176 and 261, follows, then the row of four at y = 82 with the same rotations
        // of -0.3, -0.1, 0.1 and 0.3.
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(226, 216);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 1.0f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(123, 261);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(51, 261);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(123, 176);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(51, 176);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.0f;
        freecompose.scale = 0.5f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(50, 82);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(120, 82);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = -0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(180, 82);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.1f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);
        freecompose = new ComposeLayoutInfo_Free();
        freecompose.position = new Point(240, 82);
        freecompose.isCenterAlignMode = true;
        freecompose.rotateRadius = 0.3f;
        freecompose.scale = 0.6f;
        freeLayout.addLayoutInfo(freecompose);

        // This is the last add. After it, a list that started empty holds fifty-one COMPOSE_11
        // presets in the order built above, and allItems will not call this method again while any
        // of them remain.
        mFreeComposeList.add(freeLayout);

    }

}
