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

    /**
     * Fills rectFreeComposeList by reusing two local variables. freeLayoutInfo is replaced with a
     * new FrameLayoutInfo_Free for each entry, and photoCell is replaced with a new
     * ComposeLayoutInfo_Free for each cell. Each entry is added to the list only after its last
     * cell. The method never clears the list first, so a second run appends all 51 entries again
     * and leaves 102, with every name appearing twice. Callers that want one copy must run it
     * once.
     */
    private void preRectInstall() {
        FrameLayoutInfo_Free freeLayoutInfo = new FrameLayoutInfo_Free();
        ComposeLayoutInfo_Free photoCell = new ComposeLayoutInfo_Free();

        // 一张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 0, the first single-cell entry: one cell at (153, 153), scale 1.5 and rotateRadius
        // 0. The next two entries repeat this cell and change only the sign of the rotation, −0.3
        // and +0.3, so the three differ only in tilt. The coordinate 153 recurs throughout the
        // table wherever a cell sits between two matched neighbours.
        freeLayoutInfo.setName("freeoneframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        // android.graphics.Point holds int x and y, so every placement in the table is in whole
        // units. A fractional position would need another type.
        photoCell.position = new Point(153, 153);
        // Every cell in the table sets this flag to true, so all positions here are read under the
        // same mode. If the line were dropped, the field would keep whatever value
        // ComposeLayoutInfo_Free gives it at construction, and this file does not set that value.
        photoCell.isCenterAlignMode = true;
        // The rotateRadius values in the table are signed and stay within −0.3 to 0.3. Cells with
        // the same magnitude and opposite signs turn by the same amount in opposite directions
        // from zero.
        photoCell.rotateRadius = 0.0f;
        // The scale factors in the table range from 0.4 to 1.5. The value 1.5, the largest, is
        // used only by the three single-cell entries and by the first cell of the first two-cell
        // entry.
        photoCell.scale = 1.5f;
        // A new cell is built before each addLayoutInfo call, so the field writes for the next
        // cell never land on an object that has already been handed over.
        freeLayoutInfo.addLayoutInfo(photoCell);
        // The entry joins the list only once its cells are in place. On an empty list
        // ArrayList.add puts it at index 0.
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 1: the same cell as index 0 but with rotateRadius −0.3.
        freeLayoutInfo.setName("freeoneframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.3f;
        photoCell.scale = 1.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        // ArrayList.add always appends here and returns true; the return value is not needed.
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 2: the mirror of index 1, with rotateRadius +0.3 instead of −0.3. This is the last
        // single-cell entry; from here on each group holds one more cell per entry than the group
        // before it.
        freeLayoutInfo.setName("freeoneframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.3f;
        photoCell.scale = 1.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 两张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 3, the first two-cell entry. Both cells share x = 153 and are stacked along y, at
        // 100 and 230, 130 apart. The first cell is almost twice the size of the second (scale 1.5
        // against 0.8), and the two are turned in opposite directions (−0.1 and +0.2).
        freeLayoutInfo.setName("freetwoframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        // Each cell gets its own Point. Point is mutable through its public x and y fields, so if
        // two cells shared one instance, changing one cell's position would also move the other.
        photoCell.position = new Point(153, 100);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 1.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        // Assigning a new object to photoCell leaves the first cell, already passed to
        // addLayoutInfo, exactly as it was configured above.
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 230);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        // The gap between 1.5 and 0.8 is 0.7, the widest size difference between the two cells of
        // any two-cell entry. Index 7's pair, 1.2 and 0.55, comes next with 0.65.
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 4: two cells of equal scale 1.1 on a diagonal, at (206, 106) and (100, 200). They
        // are turned slightly one way (−0.05) and more the other way (+0.2).
        freeLayoutInfo.setName("freetwoframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(206, 106);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(100, 200);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 5: cells at (106, 106) and (206, 206), exactly 100 apart on both axes, each at
        // scale 1.1 with rotations −0.1 and +0.1 that are equal in size and opposite in sign.
        freeLayoutInfo.setName("freetwoframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(106, 106);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(206, 206);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 6: a larger cell (scale 1.3) at (115, 180) and a smaller one (scale 0.8) at (230,
        // 80), with opposite tilts of +0.2 and −0.3. The large cell has the greater y and the
        // smaller x.
        freeLayoutInfo.setName("freetwoframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(115, 180);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 1.3f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 80);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.3f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 7: the main cell sits on x = 153 at y = 198 with scale 1.2. The second cell, at
        // (183, 61), is the small one.
        freeLayoutInfo.setName("freetwoframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 198);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(183, 61);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.3f;
        // 0.55 is the only scale in the table that is not a multiple of 0.1.
        photoCell.scale = 0.55f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 8: two equal cells of scale 0.8 side by side on y = 153, at x = 85 and x = 220,
        // turned +0.2 and −0.2. The pair differs only in x and in the sign of its tilt.
        freeLayoutInfo.setName("freetwoframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(85, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(220, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 三张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 9: one large cell (scale 1.2, unrotated) on x = 153 at y = 204, and two 0.6 cells
        // sharing y = 70. Their x values, 96 and 210, are each 57 from 153, and their tilts of
        // −0.2 and +0.2 mirror each other, so the whole layout is symmetric about x = 153.
        freeLayoutInfo.setName("freethreeframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 204);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(96, 70);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        // This 0.6 cell and the next one match in scale and y and differ only in the sign of x −
        // 153 and of their rotation: 96 − 153 = −57 with −0.2, and 210 − 153 = +57 with +0.2.
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(210, 70);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 10: a 1.2 cell at (96, 153) next to a column of two 0.8 cells on x = 230. The
        // column's y values, 75 and 231, lie 78 on either side of 153, and both column cells use
        // the same −0.2 tilt rather than opposite ones.
        freeLayoutInfo.setName("freethreeframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(96, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 75);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 231);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 11: three cells of scale 0.8 on a diagonal, at (70, 70), (153, 153) and (230,
        // 235). Only the middle cell is rotated, by 0.2.
        freeLayoutInfo.setName("freethreeframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(70, 70);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 235);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 12: three 0.9 cells at (85, 85), (140, 221) and (230, 100), each with its own tilt
        // (0.2, −0.2, −0.1). They share no row or column.
        freeLayoutInfo.setName("freethreeframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(85, 85);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(140, 221);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 100);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 13: index 9 turned over along y. The scales, the x values 153, 96 and 210, and the
        // tilts are all the same, but the large cell moves to y = 100 and the pair of 0.6 cells to
        // y = 230.
        freeLayoutInfo.setName("freethreeframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 100);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(96, 230);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(210, 230);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 14: the index 11 diagonal reflected in x, giving (230, 70), (153, 153) and (70,
        // 235). The scale stays at 0.8, and again only the middle cell is rotated. The x values 70
        // and 230 simply swap places between the two entries.
        freeLayoutInfo.setName("freethreeframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(230, 70);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(70, 235);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 四张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 15: four 0.8 cells in a diamond. Two sit on x = 138 at y = 60 and y = 240 with no
        // rotation. The other two sit on y = 158 at x = 90 and x = 210 and are turned −0.2 and
        // +0.2. The vertical pair uses x = 138, not 153.
        freeLayoutInfo.setName("freefourframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(138, 60);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        // Here isCenterAlignMode is set before position. Both are plain field assignments, so
        // their order inside a block has no effect, and the blocks below mix both orders freely.
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(138, 240);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(90, 158);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(210, 158);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 16: two 1.0 cells on one diagonal, at (90, 216) and (210, 95), and two 0.7 cells
        // on the other, at (71, 71) and (235, 235). The four tilts are 0.1, −0.15, 0.15 and −0.1.
        freeLayoutInfo.setName("freefourframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(90, 216);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(210, 95);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.15f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(71, 71);
        // rotateRadius 0.15 sits between the 0.1 and 0.2 steps used elsewhere. Every rotation in
        // the table is a multiple of 0.05 except 0.12.
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(235, 235);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 17: a 1.2 cell at (96, 153), the same place and size as the large cell of index
        // 10. Beside it is a column of three 0.6 cells at x = 234, 225 and 234 and y = 60, 153 and
        // 246; each y step is 93. The middle cell sits 9 units closer to the large one.
        freeLayoutInfo.setName("freefourframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(96, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(234, 60);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 153);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(234, 246);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 18: a 1.2 cell at (153, 100) above a row of three 0.6 cells on y = 247. The row's
        // x values are 70, 153 and 236, each 83 apart, so the row is centred on the large cell's
        // x.
        freeLayoutInfo.setName("freefourframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 100);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(70, 247);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 247);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 247);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 19: index 17 reflected across x = 153. The large cell moves from x = 96 to x = 210
        // (57 on either side). The 0.6 column moves to x = 72, 81 and 72 and keeps the y values
        // 60, 153 and 246 and the tilts 0.15, −0.2 and 0.1.
        freeLayoutInfo.setName("freefourframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(210, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(72, 60);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(81, 153);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(72, 246);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 20: index 18 turned over. The row of three 0.6 cells moves to y = 60 with the same
        // x values, 70, 153 and 236, and the large cell, now at scale 1.3, moves to (153, 200).
        freeLayoutInfo.setName("freefourframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 200);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.3f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(70, 60);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 60);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 60);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 五张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 21: a row of three 0.6 cells at x = 76, 153 and 230 (tilts −0.1, 0, 0.1), with the
        // outer two on y = 76 and the middle one on y = 60. Below them are two 0.8 cells on y =
        // 214 at x = 92 and 214, each 61 from 153.
        freeLayoutInfo.setName("freefiveframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(76, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 60);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 76);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 214);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 214);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 22: four unrotated 0.6 cells at x = 75 or 225 and y = 51 or 255, around a 0.7 cell
        // at (153, 153). The four cells' x values average 150 and their y values average 153.
        freeLayoutInfo.setName("freefiveframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(75, 51);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(225, 51);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(75, 255);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 255);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 23: five cells all at scale 0.8, placed at (60, 143), (143, 50), (246, 123), (103,
        // 246) and (230, 240) with small mixed tilts. They form a loose ring with no shared rows
        // or columns.
        freeLayoutInfo.setName("freefiveframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(60, 143);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(143, 50);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(246, 123);
        // 0.12 is the only rotateRadius in the table that is not a multiple of 0.05. It appears
        // three times: here, in index 31 and in index 42.
        photoCell.rotateRadius = 0.12f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(103, 246);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 240);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 24: two 0.8 cells in a column at x = 92 (y = 76 and 214), beside three 0.6 cells
        // at y = 61, 138 and 230. The outer two of the three sit on x = 230 and the middle one on
        // x = 214, 16 units closer to the column.
        freeLayoutInfo.setName("freefiveframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(92, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(92, 214);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 61);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 138);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 230);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 25: index 21's two rows swapped along y. The two 0.8 cells move to y = 92 (x = 92
        // and 214), and the row of three 0.6 cells moves to y = 230, 246 and 230, with the middle
        // cell farthest out.
        freeLayoutInfo.setName("freefiveframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(76, 230);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 246);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 230);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 92);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 92);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 26: index 24 reflected across x = 153. Each x maps to 306 minus itself: 92 becomes
        // 214, 230 becomes 76 and 214 becomes 92. The y values 76, 214, 61, 138 and 230 and every
        // tilt stay the same.
        freeLayoutInfo.setName("freefiveframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(214, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(214, 214);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 61);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 138);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 230);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 六张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 27: two 0.9 cells on opposite corners, at (102, 75) and (204, 225). The other two
        // corners each hold a pair of 0.5 cells: on x = 225 at y = 45 and 125, and on x = 75 at y
        // = 185 and 250.
        freeLayoutInfo.setName("freesixframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(102, 75);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 45);
        photoCell.rotateRadius = 0.0f;
        // 0.5 first appears here. Only the 0.4 cells of the seven-, eight- and nine-cell entries
        // are smaller.
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 125);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(75, 185);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(75, 250);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(204, 225);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 28: one 1.2 cell at (200, 183), wrapped in an L shape by five 0.6 cells. Three run
        // along y = 46 at x = 45, 145 and 245, and two more run down x = 45 at y = 138 and 230.
        // The cell at (45, 46) is the shared corner, although it is added fourth, not first.
        freeLayoutInfo.setName("freesixframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(200, 183);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(45, 138);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(45, 230);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(45, 46);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(145, 46);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 46);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 29: a grid of equal 0.6 cells in two columns and three rows. The columns are at x
        // = 92 and 214 (61 on either side of 153), and the rows at y = 61, 153 and 245 (92 apart).
        // The tilts vary from cell to cell.
        freeLayoutInfo.setName("freesixframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(92, 61);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 61);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 153);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 245);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 245);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 30: two 1.0 cells stacked on x = 199 at y = 76 and 230, beside a column of four
        // 0.5 cells on x = 70 at y = 46, 110, 180 and 245. The gaps down that column are 64, 70
        // and 65, so the spacing is not quite even.
        freeLayoutInfo.setName("freesixframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(199, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 230);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 46);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 110);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 180);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 245);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 31: two columns of three 0.8 cells, at x = 75 and 225 and at y = 75, 150 and 225,
        // so neighbours are 75 apart on each axis. Each cell has its own tilt, and index 42 reuses
        // this exact tilt sequence.
        freeLayoutInfo.setName("freesixframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(75, 75);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(75, 150);
        photoCell.rotateRadius = -0.15f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(75, 225);
        photoCell.rotateRadius = 0.12f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 75);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 150);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(225, 225);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 32: index 30 reflected across x = 153. The 1.0 pair moves from x = 199 to x = 107
        // and the 0.5 column from x = 70 to x = 236; each pair sums to 306. The four y values and
        // the small cells' tilts are unchanged, but both 1.0 cells now use −0.05.
        freeLayoutInfo.setName("freesixframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(107, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(107, 230);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 46);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 110);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 180);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(236, 245);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 七张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 33: seven 0.6 cells in rows of two, three and two. The top row is on y = 46 (x =
        // 92 and 214), the middle row on y = 138 (x = 61, 153 and 245), and the bottom row on y =
        // 240 (x = 92 and 200).
        freeLayoutInfo.setName("freesevenframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(92, 46);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 46);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(61, 138);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 138);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 138);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 240);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(200, 240);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 34: a 0.9 cell at (153, 153) between two rows of three 0.6 cells, at y = 50 and y
        // = 250, each using x = 60, 153 and 240. Index 43 repeats this bottom row exactly.
        freeLayoutInfo.setName("freesevenframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 50);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 50);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 50);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 250);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 250);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 250);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 35: a 1.2 cell at (153, 153) with two 0.4 cells on the same row at x = 50 and 250,
        // 103 and 97 away. Four 0.6 cells fill the corners at x = 65 or 240 and y = 55 or 245, and
        // diagonally opposite corners share the same tilt sign.
        freeLayoutInfo.setName("freesevenframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.2f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(50, 153);
        photoCell.rotateRadius = 0.0f;
        // 0.4 is the smallest scale in the table. It first appears here and is used only in
        // entries with seven or more cells.
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(250, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(65, 55);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 55);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(65, 245);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 245);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 36: no cell is rotated. Three 0.8 cells run down the left at x = 95, 80 and 95 and
        // y = 61, 153 and 230. Four 0.6 cells zigzag between x = 230 and 199 at y = 46, 107, 168
        // and 240, each step about 61.
        freeLayoutInfo.setName("freesevenframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(95, 61);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(80, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(95, 230);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 46);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 107);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 168);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 240);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 37: four 0.5 cells in a column on x = 70, exactly 61 apart (y = 61, 122, 183,
        // 244), with tilts alternating −0.2 and +0.2. Beside them are three 0.7 cells on x = 199
        // at y = 61, 153 and 244, tilted 0.1, 0 and −0.1.
        freeLayoutInfo.setName("freesevenframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(70, 61);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 122);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 183);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 244);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 61);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 244);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.7f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 38, the last entry in the seven-cell group: a 1.1 cell at (100, 90), two 0.5 cells
        // on x = 230 at y = 45 and 130, and a row of four 0.6 cells on y = 224 at x = 50, 120, 180
        // and 240.
        freeLayoutInfo.setName("freesevenframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(100, 90);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 45);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 130);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(50, 224);
        // Across the y = 224 row the rotateRadius steps by 0.2, through −0.3, −0.1, 0.1 and 0.3,
        // so the row fans out evenly around zero. Indices 48 and 50 reuse the same fan.
        photoCell.rotateRadius = -0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(120, 224);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(180, 224);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 224);
        photoCell.rotateRadius = 0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 八张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 39: four 0.8 cells at x = 92 or 214 and y = 61 or 235, around a middle row of four
        // 0.4 cells on y = 153. That row's x values, 61, 122, 183 and 245, step by 61, 61 and 62.
        freeLayoutInfo.setName("freeeightframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(92, 61);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 61);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(92, 235);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(214, 235);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(61, 153);
        photoCell.rotateRadius = 0.0f;
        // The four cells on y = 153 use the smallest scale, 0.4, to fit between the larger cells
        // above and below them. Only the inner two are rotated, by +0.05 and −0.05.
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(122, 153);
        photoCell.rotateRadius = 0.05f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(183, 153);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 153);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 40: a 1.0 cell at (107, 76); two 0.4 cells stacked on x = 245 at y = 47 and 110
        // with opposite tilts; a row of three unrotated 0.4 cells on y = 183 at x = 61, 153 and
        // 245; and two 0.6 cells on y = 260 at x = 76 and 230.
        freeLayoutInfo.setName("freeeightframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(107, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 47);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 110);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(61, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 260);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 260);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 41: eight unrotated 0.6 cells in four rows of two, at y = 46, 107, 199 and 260.
        // Their x pairs are (107, 230), (76, 199), (107, 230) and (76, 230), so each row's pair is
        // shifted against its neighbours. The gap between the second and third rows is 92, against
        // 61 between the other rows.
        freeLayoutInfo.setName("freeeightframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(107, 46);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 46);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 107);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(199, 107);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(107, 199);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 199);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 260);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 260);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 42: the index 31 grid widened to x = 60 and 240, with the same y values (75, 150,
        // 225) and the same six tilts. Two more 0.8 cells are added on x = 153 at y = 100 and 200,
        // giving eight.
        freeLayoutInfo.setName("freeeightframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(60, 75);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 150);
        photoCell.rotateRadius = -0.15f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 225);
        photoCell.rotateRadius = 0.12f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 75);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 150);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 225);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 100);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 200);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 43: a 0.9 cell at (153, 153), a top row of four cells on y = 50 at x = 50, 120,
        // 180 and 250, and a bottom row of three 0.6 cells on y = 250 identical to index 34's. In
        // the top row the outer cells use scale 0.4 and the inner ones 0.5.
        freeLayoutInfo.setName("freeeightframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(50, 50);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(120, 50);
        photoCell.rotateRadius = -0.1f;
        // The two inner top-row cells are one size step larger (0.5) than the outer ones (0.4), so
        // that row is not uniform in scale.
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(180, 50);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(250, 50);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 250);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 250);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 250);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 44: index 40 with its upper part moved. The 1.0 cell moves to (200, 76), and the
        // stacked pair moves to x = 70 and grows to 0.6, keeping y = 47 and 110 and tilts 0.2 and
        // −0.2. The y = 260 pair and the y = 183 row of three 0.4 cells keep the same coordinates,
        // though they are added in a different order.
        freeLayoutInfo.setName("freeeightframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(200, 76);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 47);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(70, 110);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(76, 260);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(230, 260);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(61, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.4f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        // 九张
        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 45: a 0.9 cell at (153, 153) with two 0.5 cells on the same row at x = 55 and 245.
        // Rows of three 0.6 cells sit at y = 46 and y = 245, both using x = 60, 153 and 245 with
        // mixed tilts.
        freeLayoutInfo.setName("freenineframe_rect_1");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.9f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(55, 153);
        photoCell.rotateRadius = 0.15f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 153);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 46);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 46);
        photoCell.rotateRadius = -0.05f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 46);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(60, 245);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 245);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 245);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 46: one 1.1 cell at (153, 153) inside a frame of eight unrotated 0.5 cells, four
        // across the top and four across the bottom. The top row's y alternates 40, 35, 40, 35;
        // the bottom row's y runs 250, 264, 262 and 260.
        freeLayoutInfo.setName("freenineframe_rect_2");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(153, 153);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.1f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(45, 40);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        // y = 35, used here and at (250, 35), is the smallest coordinate in the table. The largest
        // is the y = 264 added below, so every position in the table lies within 35 to 264 on both
        // axes.
        photoCell.position = new Point(110, 35);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(178, 40);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(250, 35);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        // The bottom four cells are added from right to left (x = 250, 183, 120, 52), so in this
        // entry the order of cells does not follow x order the way the top row's does.
        photoCell.position = new Point(250, 250);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(183, 264);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(120, 262);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(52, 260);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 47: two 0.8 cells on x = 72 at y = 62 and 160, a two-by-two block of 0.6 cells at
        // x = 168 or 260 and y = 55 or 140, and a row of three 0.6 cells on y = 235 at x = 61, 153
        // and 245. Only the outer cells of that row are rotated, by −0.2 and 0.2.
        freeLayoutInfo.setName("freenineframe_rect_3");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(72, 62);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(72, 160);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.8f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(168, 55);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(260, 55);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(168, 140);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(260, 140);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(61, 235);
        photoCell.rotateRadius = -0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 235);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(245, 235);
        photoCell.rotateRadius = 0.2f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 48: shares its row of four 0.6 cells on y = 224 with index 38, including the −0.3
        // to 0.3 tilt fan. It swaps the rest for a 1.0 cell at (80, 90) and an unrotated
        // two-by-two block of 0.5 cells at x = 183 or 255 and y = 45 or 130.
        freeLayoutInfo.setName("freenineframe_rect_4");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(80, 90);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(183, 45);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(255, 45);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(183, 130);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(255, 130);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(50, 224);
        photoCell.rotateRadius = -0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(120, 224);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(180, 224);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 224);
        photoCell.rotateRadius = 0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 49: nothing is rotated. A 1.0 cell sits at (115, 91) and two 0.5 cells on x = 234
        // at y = 61 and 122. Six more 0.5 cells form a block three wide and two high, at x = 71,
        // 153 and 234 and y = 183 and 244.
        freeLayoutInfo.setName("freenineframe_rect_5");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(115, 91);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(234, 61);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(234, 122);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(71, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(234, 183);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(71, 244);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(153, 244);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(234, 244);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        rectFreeComposeList.add(freeLayoutInfo);

        freeLayoutInfo = new FrameLayoutInfo_Free();
        // Index 50, the last entry: index 48's pieces rearranged. The 1.0 cell moves to (226,
        // 216), the two-by-two block of 0.5 cells to x = 51 or 123 and y = 176 or 261, and the
        // fanned row of four 0.6 cells to y = 82 with the same x values and tilts.
        freeLayoutInfo.setName("freenineframe_rect_6");
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.position = new Point(226, 216);
        photoCell.isCenterAlignMode = true;
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 1.0f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        // The block's cells are added right before left and the y = 261 pair before the y = 176
        // pair, so the cell order here runs opposite to index 48's block.
        photoCell.position = new Point(123, 261);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(51, 261);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(123, 176);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(51, 176);
        photoCell.rotateRadius = 0.0f;
        photoCell.scale = 0.5f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(50, 82);
        photoCell.rotateRadius = -0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(120, 82);
        photoCell.rotateRadius = -0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(180, 82);
        photoCell.rotateRadius = 0.1f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        photoCell = new ComposeLayoutInfo_Free();
        photoCell.isCenterAlignMode = true;
        photoCell.position = new Point(240, 82);
        photoCell.rotateRadius = 0.3f;
        photoCell.scale = 0.6f;
        freeLayoutInfo.addLayoutInfo(photoCell);
        // Final append. If the list was empty when the method began, it now holds 51 entries, and
        // this one is at index 50.
        rectFreeComposeList.add(freeLayoutInfo);

    }

}
