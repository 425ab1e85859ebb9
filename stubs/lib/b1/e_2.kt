// Stands for Compose's PointerInputModifierNode: a modifier node that takes pointer input (see y0.p_2).
package b1

interface e_2
