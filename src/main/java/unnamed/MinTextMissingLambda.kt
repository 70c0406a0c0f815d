package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

/**
 * Supplies the log message used when buildExpandedStylizedBasic() finds too little text.
 */
class MinTextMissingLambda : () -> String {
    val builder: StylizedBasicTemplateBuilder

    constructor(builder: StylizedBasicTemplateBuilder) {
        this.builder = builder
    }

    /**
     * Built lazily so the tag is only read and the message only concatenated when the logger
     * actually asks for it.
     */
    override fun invoke(): String {
        return builder.tag + " buildExpandedStylizedBasic() : Does not have minimum text."
    }
}
