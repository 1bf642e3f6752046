package app.payment.databinding

/** View binding of layout stripe_fragment_primary_button_container (the container and its primary button): the first
 *  commit's [app.ui.button.RootViewHolder], built of the same two views, whose root is the container. */
typealias PrimaryButtonContainerBinding = app.ui.button.RootViewHolder
