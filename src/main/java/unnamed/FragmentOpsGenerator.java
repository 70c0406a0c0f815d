/*
 * Contract for adding entries to the given records and isRecordPop lists, returning a boolean
 * result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface FragmentOpsGenerator {

    boolean generateOps(@NonNull ArrayList<androidx.fragment.app.a> records, @NonNull ArrayList<Boolean> isRecordPop);
}
