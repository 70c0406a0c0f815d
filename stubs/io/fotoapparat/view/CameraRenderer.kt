// Stand-in for Fotoapparat (io.fotoapparat): what the camera shows its preview on.
package io.fotoapparat.view

interface CameraRenderer
