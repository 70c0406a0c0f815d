/*
 * When run, calls onReady on the texture's b field; it holds no state besides the texture.
 */
package unnamed;

import com.asha.vrlib.texture.MD360CubemapTexture;

public final class CubemapReadyRunnable implements Runnable {

    public final MD360CubemapTexture texture;

    public CubemapReadyRunnable(MD360CubemapTexture texture) {
        this.texture = texture;
    }

    @Override
    public void run(){
        texture.b.onReady();
    }
}
