package unnamed;

public abstract class BaseSideSheetBehavior extends BehaviorBase {
}
