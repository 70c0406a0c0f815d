package unnamed

import com.moengage.richnotification.internal.repository.ImageManager

/**
This is a log message generator for isImageExist() of the ImageManager.
Parameters:
    - manager: The ImageManager whose tag prefixes the message.
 */
class ImageExistLogMessage(private val manager: ImageManager) : Function0<String> {
    /**
    Returns the manager's tag followed by " isImageExist() : ".
     */
    override fun invoke(): String {
        // Nothing follows the trailing separator, and the string is rebuilt on every invoke.
        return manager.tag + " isImageExist() : "
    }
}
