/*
 * Surface listener for the attendance photo dialog's preview. When the texture becomes available
 * it tells the dialog to open the camera. When the size changes it passes a PreviewMatrixAction,
 * built from the new width and height, to postOnMainDelayed together with the dialog.
 */
package app.ui.dialog;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final AttendanceTakePhotoDialog owner;
    
    public TextureSurfaceListener(AttendanceTakePhotoDialog cameraFragment) {
        this.owner = cameraFragment;
    }
	
	@Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int i3, int i4) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        this.owner.openCamera2();
    }
	
	@Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int i3, int i4) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        AttendanceTakePhotoDialog owner = this.owner;
        int ow = i3;
        int oh = i4;
		Objects.requireNonNull(owner);
        ExtUtilKt.postOnMainDelayed(owner, new PreviewMatrixAction(ow, oh));
    }
	
	@Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        // Returning true lets the TextureView release the SurfaceTexture itself once the surface
        // is destroyed.
        return true;
    }
	
	@Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
    }
}
