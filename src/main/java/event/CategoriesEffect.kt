package event

/** The base of the category screen's one-off effects. */
interface CategoriesEffect
