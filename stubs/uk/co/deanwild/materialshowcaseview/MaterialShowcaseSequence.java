// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (uk.co.deanwild:
// materialshowcaseview, not served): shows its showcases one after another, each once the one
// before it is dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence {

    private final Activity activity;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (config != null) {
            sequenceItem.setDelay(config.getDelay());
        }
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void start() {
        showNextItem();
    }

    private void showNextItem() {
        if (activity.isFinishing()) {
            return;
        }
        MaterialShowcaseView next = showcaseQueue.poll();
        if (next != null) {
            next.setOnDismissed(this::showNextItem);
            next.show(activity);
        }
    }
}
