/*
 * Base fragment that lazily creates one request runner tied to its host activity and shuts it down
 * when the fragment is destroyed.
 */
package me.garsavio.tvdoctor.base;

import me.garsavio.g7anno.fragment.G7Fragment;
import me.garsavio.model.api.OperationRunner;

public class UFragment extends G7Fragment {
    public static final String TAG = "UFragment";
    private OperationRunner mScheduler;

    protected OperationRunner getOperationScheduler() {
        if (mScheduler == null)
            mScheduler = new OperationRunner(getActivity());
        return mScheduler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScheduler != null)
            mScheduler.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.a(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.b(TAG);
    }
}
