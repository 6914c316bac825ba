package sollebex.nikunj.frames.util;

import android.graphics.Bitmap;

import sollebex.nikunj.frames.a_template.model.TemplateModel;
import sollebex.nikunj.frames.a_template.model.TemplatesItem;

/** What one screen hands to the next: the editing mode, the chosen template, the saved picture. */
public class Constant {
    public static boolean isFrame;
    public static boolean isSingle;
    public static String templatesPath;
    public static TemplateModel templateModel;
    public static TemplatesItem templatesItem;
    public static Bitmap finalImage;
    public static String path;
}
