/*
 * Holds one MotionLayout transition: its start and end constraint set ids, interpolator, duration,
 * stagger, key frames and flags. Three constructors fill it: from the attributes of an XML
 * element, as a copy of another transition's timing and motion settings, or from a bare start and
 * end id. Each takes its default duration, and the first and third take the layout mode, from
 * MotionScene's private fields through HiddenMembers; the XML constructor also appends
 * layout-based constraint sets to the scene map it reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.widget.ConstraintSet;

import com.teltario.glidex.R;

public final class TransitionDefinition {

    /**
     * -1 means no id was given.
     */
    public int id = -1;
    /**
     * Set only by the XML constructor, when no start constraint set was resolved.
     */
    public boolean startUndefined = false;
    public int endConstraintSetId = -1;

    public int startConstraintSetId = -1;

    /**
     * 0 unless set; -1 marks a named interpolator kept in interpolatorString, -2 one given by
     * interpolatorResId, and other values come straight from the attribute integer.
     */
    public int interpolator= 0;

    public String interpolatorString = null;

    public int interpolatorResId = -1;

    /**
     * Field default, overwritten by every constructor with the scene's mDefaultDuration.
     */
    public int duration = 400;

    public float staggered = 0;

    public final MotionScene motionScene;

    /**
     * Replaced, not copied, by the copy constructor.
     */
    public java.util.ArrayList keyFrames = new java.util.ArrayList();


    /**
     * Creates a transition from the Transition attributes of an XML element.
     */
    public TransitionDefinition(MotionScene motionScene, Context context, XmlResourceParser xmlParser) {
        int type;
        int n;

        // Layout-based start and end sets are appended to this map under their resource id.
        SparseArray<ConstraintSet> constraintSetMap = (SparseArray<ConstraintSet>) HiddenMembers.get(motionScene, MotionScene.class, "mConstraintSetMap");

        duration = (Integer) HiddenMembers.get(motionScene, MotionScene.class, "mDefaultDuration");
        // Read before the attribute loop so a layoutDuringTransition attribute overrides the scene
        // default.
        layoutDuringTransition = (Integer) HiddenMembers.get(motionScene, MotionScene.class, "mLayoutDuringTransition");

        this.motionScene = motionScene;
        // getIndexCount covers only attributes present on the element, so absent ones keep their
        // field values.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), R.styleable.Transition);
        n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.Transition_constraintSetEnd) {
                // The -1 fallback goes straight to getResourceTypeName, so the attribute must
                // reference a real resource.
                endConstraintSetId = a.getResourceId(attr, -1);
                // The resource type decides how it is loaded. A layout is parsed into a new
                // constraint set and stored under the same id. For xml, the id returned by
                // parseInclude replaces the attribute value.
                String type2 = context.getResources().getResourceTypeName(endConstraintSetId);
                if ("layout".equals(type2)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.load(context, endConstraintSetId);
                    constraintSetMap.append(endConstraintSetId, constraintSet);
                } else if ("xml".equals(type2)) {
                    endConstraintSetId = (Integer) HiddenMembers.call(motionScene, MotionScene.class, "parseInclude", new Class[] {Context.class, int.class}, context, endConstraintSetId);
                }
            } else if (attr == R.styleable.Transition_constraintSetStart) {
                // Falls back to the current value, which is -1 here.
                startConstraintSetId = a.getResourceId(attr, startConstraintSetId);
                String type2 = context.getResources().getResourceTypeName(startConstraintSetId);
                if ("layout".equals(type2)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.load(context, startConstraintSetId);
                    constraintSetMap.append(startConstraintSetId, constraintSet);
                } else if ("xml".equals(type2)) {
                    startConstraintSetId = (Integer) HiddenMembers.call(motionScene, MotionScene.class, "parseInclude", new Class[] {Context.class, int.class}, context, startConstraintSetId);
                }
            } else if (attr == R.styleable.Transition_motionInterpolator) {
                // The raw value type chooses among three encodings of the interpolator.
                type = a.peekValue(attr).type;
                if (type == TypedValue.TYPE_REFERENCE) {
                    interpolatorResId = a.getResourceId(attr, -1);
                    if (interpolatorResId != -1) {
                        interpolator = -2;
                    }
                } else if (type == TypedValue.TYPE_STRING) {
                    interpolatorString = a.getString(attr);
                    if (interpolatorString != null) {
                        // A slash after the first character marks a resource path: a/b has index 1
                        // and gives -2, while a string starting with a slash has index 0 and is
                        // kept as a named interpolator with -1.
                        if (interpolatorString.indexOf("/") > 0) {
                            interpolatorResId = a.getResourceId(attr, -1);
                            interpolator = -2;
                        } else {
                            interpolator = -1;
                        }
                    }
                } else {
                    interpolator = a.getInteger(attr, interpolator);
                }
            } else if (attr == R.styleable.Transition_duration) {
                duration = a.getInt(attr, duration);
                // Clamped to at least 8: 0 or 5 becomes 8, while 300 stays 300.
                if (duration < 8) {
                    duration = 8;
                }
            } else if (attr == R.styleable.Transition_staggered) {
                staggered = a.getFloat(attr, staggered);
            } else if (attr == R.styleable.Transition_autoTransition) {
                autoTransitionMode = a.getInteger(attr, autoTransitionMode);
            } else if (attr == R.styleable.Transition_android_id) {
                id = a.getResourceId(attr, id);
            } else if (attr == R.styleable.Transition_transitionDisable) {
                transitionDisable = a.getBoolean(attr, transitionDisable);
            } else if (attr == R.styleable.Transition_pathMotionArc) {
                // Unlike most attributes here, the fallback is a fixed value rather than the
                // current field.
                pathMotionArc = a.getInteger(attr, -1);
            } else if (attr == R.styleable.Transition_layoutDuringTransition) {
                layoutDuringTransition = a.getInteger(attr, 0);
            } else if (attr == R.styleable.Transition_transitionFlags) {
                transitionFlags = a.getInteger(attr, 0);
            }
        }

        // Both a missing start attribute and a start id that resolved to -1 leave startUndefined
        // true.
        if (startConstraintSetId == -1) {
            startUndefined = true;
        }

        // Recycled after the last read; the array must not be used afterwards.
        a.recycle();
    }

    /**
     * Creates a transition that copies the settings of another transition, if one is given.
     */
    public TransitionDefinition(MotionScene motionScene, TransitionDefinition transition) {
        this.motionScene = motionScene;
        duration = (Integer) HiddenMembers.get(motionScene, MotionScene.class, "mDefaultDuration");
        // With null only the scene duration is taken and everything else keeps its field default.
        if (transition != null) {
            // Ids, start and end sets, flags, auto mode and disable state are not copied.
            pathMotionArc = transition.pathMotionArc;
            interpolator = transition.interpolator;
            interpolatorString = transition.interpolatorString;
            interpolatorResId = transition.interpolatorResId;
            duration = transition.duration;
            // Assigns the same list, so key frames added through either transition show in both.
            keyFrames = transition.keyFrames;
            staggered = transition.staggered;
            layoutDuringTransition = transition.layoutDuringTransition;
        }
    }

    /**
     * Creates a transition between two constraint sets.
     */
    public TransitionDefinition(MotionScene motionScene, int start, int end) {
        // Start and end are taken as given, without the layout or xml resolution of the XML
        // constructor, and startUndefined stays false even for -1.
        id = -1;
        this.motionScene = motionScene;
        startConstraintSetId = start;
        endConstraintSetId = end;
        duration = (Integer) HiddenMembers.get(this.motionScene, MotionScene.class, "mDefaultDuration");
        layoutDuringTransition = (Integer) HiddenMembers.get(motionScene, MotionScene.class, "mLayoutDuringTransition");
    }

    public Object onSwipe = null;

    public final java.util.ArrayList attachments = new java.util.ArrayList();

    /**
     * Java runs these initializers before any constructor body despite their position, so the XML
     * constructor's fallbacks for autoTransitionMode and transitionDisable see these defaults.
     */
    public int autoTransitionMode = 0;

    public boolean transitionDisable = false;

    /**
     * -1 unless an attribute or a copied transition sets it.
     */
    public int pathMotionArc = -1;

    public int layoutDuringTransition = 0;

    public int transitionFlags = 0;

}
