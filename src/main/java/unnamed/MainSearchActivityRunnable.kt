package unnamed

/**
 * MainSearchActivityCallback 1 posts this after the filter strip was scrolled to the flash-sale chip: the first
 * commit's FlashSaleShowCaseRunnable, whose case 1 waits for layout and then shows the flash-sale showcase.
 */
internal typealias MainSearchActivityRunnable = FlashSaleShowCaseRunnable
