/*
 * Groups a work item's UUID, its WorkSpec and its tag set. The constructor rejects null for each
 * of the three through Kotlin's Intrinsics checks, then stores the references unchanged.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.UUID;

/**
 * 保存工作項的資訊。
 */
public final class WorkSpecInfo {

    public final UUID id;// 工作項 id

    public final WorkSpec workSpec;// 工作規格

    public final Set tags;// 標籤集合

    public WorkSpecInfo(UUID id, WorkSpec workSpec, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
