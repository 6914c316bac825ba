package sollebex.nikunj.frames;

import android.content.Context;

import sollebex.nikunj.frames.a_template.TemplateManager_new;

/** ViewTemplateHorizonList's name for the template list of TemplateManager_new. */
public class TemplateManager extends TemplateManager_new {
    public TemplateManager(Context context, int photoCount) {
        super(context, photoCount);
    }
}
